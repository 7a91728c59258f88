package com.belbelix.androidsdk.instream;

import android.widget.BaseAdapter;

/**
 * @Deprecated Instream Ad integration has been deprecated. Please use _com.belbelix.androidsdk.BelbelixInstream_ instead
 *
 * @see com.belbelix.androidsdk.BelbelixInstream
 */
@Deprecated
public class BelbelixInstream extends com.belbelix.androidsdk.BelbelixInstream{

    /**
     * Forwards unchanged to keep the old package path working.
     */
    public BelbelixInstream(BaseAdapter adapter) {
        super(adapter);
    }

}
