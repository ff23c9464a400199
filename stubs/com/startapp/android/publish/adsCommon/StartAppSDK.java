package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** Stand-in for a second ad service's set-up: this machine reaches no ad server. */
public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
