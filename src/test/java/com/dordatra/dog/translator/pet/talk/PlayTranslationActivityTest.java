/*
 * Tests the playback screen, opened with a message length of 5, under Robolectric's media player
 * and paused main looper. The play and pause buttons trade visibility as playback starts, pauses
 * or completes. The remaining tests cover the again button and back, whose result depends on
 * whether the interstitial's callbacks have run.
 */
package com.dordatra.dog.translator.pet.talk;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayTranslationActivityTest {

    /**
     * Replaced in the last test by a screen built without the length extra and only created.
     */
    private PlayTranslationActivity activity;

    @Before
    public void open() {
        // the host's media: every sound is known to last a second
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The provider is installed before setup, so any sound the screen prepares while starting
        // gets the one-second info with no preparation delay.
        activity = Robolectric.buildActivity(PlayTranslationActivity.class,
                new Intent().putExtra("length", 5)).setup().get();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private void assertPlayShown() {
        assertEquals(View.VISIBLE, visibility(R.id.btnPlay));
        assertEquals(View.GONE, visibility(R.id.btnPause));
    }

    @Test
    public void playLoopsForTheMessageLengthAtFullVolume() {
        AudioManager audio = activity.getSystemService(AudioManager.class);
        // The screen raises the music stream to its maximum when it opens.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        activity.findViewById(R.id.btnPlay).performClick();
        assertEquals(View.VISIBLE, visibility(R.id.btnPause));
        // Play becomes INVISIBLE rather than GONE while pause shows. Once playback stops, pause
        // goes GONE instead, as assertPlayShown checks.
        assertEquals(View.INVISIBLE, visibility(R.id.btnPlay));

        // At 999 ms, one short of the 1000 ms sound, playback is still running; the next
        // millisecond reaches the end and brings play back.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(View.VISIBLE, visibility(R.id.btnPause));
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertPlayShown();
    }

    @Test
    public void pauseAndCompletionPutPlayBack() {
        activity.findViewById(R.id.btnPlay).performClick();
        activity.findViewById(R.id.btnPause).performClick();
        assertPlayShown();

        activity.findViewById(R.id.btnPlay).performClick();
        // Completion is called directly with a fresh player, so the buttons reset even for a
        // player the screen did not create.
        activity.onCompletion(new MediaPlayer());
        assertPlayShown();
    }

    @Test
    public void translateAgainOpensStartScreen() {
        activity.findViewById(R.id.btnAgain).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesTheInterstitialThenOpensEnterText() {
        activity.findViewById(R.id.btnPlay).performClick();
        activity.onBackPressed();
        // The ad's loaded and closed callbacks are posted to the main looper. idle runs them, so
        // the close can start the next screen.
        shadowOf(activity.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnterTextActivity.class.getName(), next.getComponent().getClassName());
        // assertEquals demands exactly CLEAR_TOP, so no other flag may be added to the intent.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backBeforeTheInterstitialLoadsClosesTheScreen() {
        // Only created, never resumed and with no looper idling, so the interstitial has not
        // reported loaded when back is pressed, and the screen must finish directly.
        activity = Robolectric.buildActivity(PlayTranslationActivity.class).create().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
