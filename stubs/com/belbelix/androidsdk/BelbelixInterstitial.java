package com.belbelix.androidsdk;

import android.app.Activity;

import com.belbelix.androidsdk.logging.BelbelixLogger;

/**
 * Stand-in for the Belbelix interstitial ad unit: the Belbelix ad service is not rebuilt, so no ad is served.
 */
public class BelbelixInterstitial {

    public BelbelixInterstitial(Activity activity, String apiKey, String placementName) {
    }

    public void loadAdForPlacement(Activity activity, String placement, int count, boolean autoShow) {
        BelbelixLogger.BelbelixLog(BelbelixLogger.Levels.WARN, "No ad served for placement: " + placement);
    }
}
