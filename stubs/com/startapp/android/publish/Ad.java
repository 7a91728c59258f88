package com.startapp.android.publish;

/**
 * Stand-in for a StartApp ad: the ad service is not rebuilt, an ad holds no content.
 */
public class Ad {
}
