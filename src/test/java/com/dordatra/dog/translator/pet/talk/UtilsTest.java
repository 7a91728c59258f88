/*
 * Tests the pixel helpers in Utils: dp conversion at a fixed density, and a view's offsets summed
 * through its parents up to the content frame.
 */
package com.dordatra.dog.translator.pet.talk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    @Config(qualifiers = "xhdpi")
    public void dpToPxUsesTheDensity() {
        // xhdpi is density 2.0, so 10 dp gives 20 px.
        assertEquals(20, Utils.dpToPx(10, RuntimeEnvironment.getApplication().getResources()));
    }

    @Test
    public void relativeOffsetsSumUpToTheContentView() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout content = new FrameLayout(context);
        // Giving the root the content id is what ends the walk up the parents, though its own
        // offset is still counted.
        content.setId(android.R.id.content);
        FrameLayout group = new FrameLayout(context);
        View view = new View(context);
        content.addView(group);
        group.addView(view);
        content.layout(5, 7, 500, 500);
        group.layout(10, 20, 400, 400);
        view.layout(3, 4, 50, 50);

        // Top is 4 + 20 + 7 = 31 and left is 3 + 10 + 5 = 18: each level's offset within its
        // parent, the content frame's included.
        assertEquals(31, Utils.getRelativeTop(view));
        assertEquals(18, Utils.getRelativeLeft(view));
    }
}
