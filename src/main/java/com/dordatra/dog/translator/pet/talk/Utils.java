/*
 * Static helpers for density conversion and for a view's offset inside the window content.
 */
package com.dordatra.dog.translator.pet.talk;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

public class Utils {

    public static int dpToPx(float dp, Resources res) {

        // Scales by display density and truncates. For example, 10 dp at density 2.0 gives 20 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());

    }

    /**
     * Sums getTop up the parent chain and stops at the view with id android.R.id.content,
     * including its own offset. The view must sit inside that content view.
     */
    public static int getRelativeTop(View myView) {
        if (myView.getId() == android.R.id.content)
            return myView.getTop();

        return myView.getTop() + getRelativeTop((View) myView.getParent());
    }

    /**
     * Same walk as getRelativeTop, using left offsets instead of top offsets.
     */
    public static int getRelativeLeft(View myView) {
        if (myView.getId() == android.R.id.content)
            return myView.getLeft();

        return myView.getLeft() + getRelativeLeft((View) myView.getParent());
    }
}
