package com.startapp.android.publish;

/**
 * Stand-in for StartApp's AdDisplayListener: what a shown ad reports.
 */
public interface AdDisplayListener {

    void adHidden(Ad ad);

    void adDisplayed(Ad ad);

    void adClicked(Ad ad);
}
