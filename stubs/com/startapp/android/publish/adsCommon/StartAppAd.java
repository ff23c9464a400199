package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** Stand-in for a second ad service's ad: no ad ever shows here. */
public class StartAppAd {
    public static void showAd(Context context) {
    }
}
