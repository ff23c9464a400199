package com.google.android.gms.ads;

/** Stand-in for the ad service's request: this machine reaches no ad server. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
