/*
 * Drives the text entry screen through its translate button under Robolectric, using the main
 * looper's fake clock. Blank input is refused with a toast and starts nothing. Real input shows a
 * progress dialog and, after a delay between three and six seconds, opens the playback screen and
 * finishes.
 */
package com.dordatra.dog.translator.pet.talk;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EnterTextActivityTest {

    @Test
    public void blankMessageAsksForText() {
        EnterTextActivity activity = Robolectric.setupActivity(EnterTextActivity.class);
        ((EditText) activity.findViewById(R.id.txt_message)).setText("   ");
        activity.findViewById(R.id.btnTranslate).performClick();

        assertEquals("Enter text to translate!", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // Six seconds covers the full delay seen in the other test, so nothing starting shows that
        // whitespace-only text never schedules the move.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void messageIsTranslatedAfterAFewSeconds() {
        EnterTextActivity activity = Robolectric.setupActivity(EnterTextActivity.class);
        ((EditText) activity.findViewById(R.id.txt_message)).setText("Woof woof");
        activity.findViewById(R.id.btnTranslate).performClick();

        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // After three seconds the wait is not over yet, so the screen has not finished.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(activity.isFinishing());

        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayTranslationActivity.class.getName(), next.getComponent().getClassName());
        // "Woof woof" has 9 characters, space included, so the length extra carries the text
        // length rather than a word count.
        assertEquals(9, next.getIntExtra("length", 0));
        // The dialog is dismissed by the time the next screen starts.
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
