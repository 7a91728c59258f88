package com.belbelix.androidsdk.interstitial;

import android.app.Activity;

/**
 * @Deprecated Interstitial Ad integration has been deprecated. Please use _com.belbelix.androidsdk.BelbelixInterstitial_ instead
 *
 * @see com.belbelix.androidsdk.BelbelixInterstitial
 */
@Deprecated
public class BelbelixInterstitial extends com.belbelix.androidsdk.BelbelixInterstitial{

    /**
     * Nulls are passed here; the activity and placement are supplied later through showAd.
     */
    public BelbelixInterstitial() {
        super(null, null, null);
    }

    /**
     * @Deprecated Please use _com.belbelix.androidsdk.BelbelixInterstitial_ instead
     * @see com.belbelix.androidsdk.BelbelixInterstitial#loadAdForPlacement(android.app.Activity, String, int, boolean)  BelbelixInterstitial.loadAdForPlacement(Activity, String, int, boolean)
     */
    @Deprecated
    public void showAd(Activity activity, String placement) {
        // Always loads with the fixed arguments 1 and false; callers cannot change them through
        // this method.
        loadAdForPlacement(activity, placement, 1, false);
    }

}
