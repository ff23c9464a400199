package com.google.android.gms.ads;

/** Stand-in for the ad service's listener: no ad loads, so the stand-ins never call it. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
