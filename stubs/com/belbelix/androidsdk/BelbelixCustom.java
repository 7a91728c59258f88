package com.belbelix.androidsdk;

import android.app.Activity;

/**
 * Stand-in for the Belbelix custom ad unit: the Belbelix ad service is not rebuilt.
 */
public class BelbelixCustom {

    public BelbelixCustom(Activity activity, String apiKey, String placementName) {
    }
}
