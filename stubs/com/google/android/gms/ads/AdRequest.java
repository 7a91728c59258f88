package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdRequest: the ad service is not rebuilt, a request carries nothing.
 */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
