package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad service's full-screen ad: no ad ever loads here, so isLoaded() is false. */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
