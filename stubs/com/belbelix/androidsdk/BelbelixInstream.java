package com.belbelix.androidsdk;

import android.widget.BaseAdapter;

/**
 * Stand-in for the Belbelix instream ad unit: the Belbelix ad service is not rebuilt.
 */
public class BelbelixInstream {

    public BelbelixInstream(BaseAdapter adapter) {
    }
}
