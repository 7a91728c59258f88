package com.belbelix.androidsdk.custom;

import android.app.Activity;

/**
 * @Deprecated Custom Ad integration has been deprecated. Please use _com.belbelix.androidsdk.BelbelixCustom_ instead
 *
 * @see com.belbelix.androidsdk.BelbelixCustom
 */
@Deprecated
public class BelbelixCustom extends com.belbelix.androidsdk.BelbelixCustom{

    /**
     * Forwards unchanged so code using this package path still compiles.
     */
    public BelbelixCustom(Activity activity, String apiKey, String placementName) {
        super(activity, apiKey, placementName);
    }

}
