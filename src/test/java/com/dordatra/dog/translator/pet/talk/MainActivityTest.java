/*
 * Starts the app the way the launcher does and checks the start screen. It covers the label's text
 * and font, the dog button's width, the button opening the text entry screen, and back closing the
 * screen.
 */
package com.dordatra.dog.translator.pet.talk;

import android.content.Intent;
import android.content.res.Resources;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensStartScreenAndDogButtonOpensEnterText() {
        // Resolving the launch intent from the package proves MainActivity is the launcher entry,
        // not merely a screen that can be started.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dordatra.dog.translator.pet.talk");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        TextView select = (TextView) activity.findViewById(R.id.txt_select_animal);
        assertEquals("Select animal", select.getText().toString());
        // The font family name holds the asset path the typeface was loaded from, so this checks
        // it came from the Helvetica.otf asset.
        assertTrue(shadowOf(select.getTypeface()).getFontDescription().getFamilyName().contains("Helvetica.otf"));
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        // The button is sized to 80% of the screen width, truncated by the int cast: a width of
        // 321 gives 256.8, hence 256.
        assertEquals((int) (width * 0.8), activity.findViewById(R.id.dogButton).getLayoutParams().width);

        activity.findViewById(R.id.dogButton).performClick();
        assertEquals(EnterTextActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
