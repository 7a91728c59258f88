package com.startapp.android.publish;

import android.content.Context;

/**
 * Stand-in for StartApp's StartAppAd: the ad service is not rebuilt. A blank ad, displayed and
 * hidden at once when shown.
 */
public class StartAppAd extends Ad {

    public enum AdMode {
        OFFERWALL
    }

    public StartAppAd(Context context) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onBackPressed() {
    }

    public void loadAd(AdMode adMode) {
    }

    public void showAd(AdDisplayListener adDisplayListener) {
        // Both fire at once, unlike StartApp, which hides on dismissal.
        adDisplayListener.adDisplayed(this);
        adDisplayListener.adHidden(this);
    }
}
