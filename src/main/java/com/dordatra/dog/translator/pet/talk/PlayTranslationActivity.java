/*
 * Result screen that plays a randomly picked dog sound as the "translation". init reads the
 * "length" extra, raises the music stream to its maximum and picks one raw sound id for this
 * screen. It also loads a banner and an interstitial. soundPlz loops the sound and schedules a
 * stop after 200 ms per character. stopPlz pauses it, and all three methods switch the shared
 * play/pause button visibility. Back stops playback and shows the interstitial if ready; closing
 * that ad reopens EnterTextActivity. doAgain shows a StartApp ad and opens MainActivity once it is
 * hidden.
 */
package com.dordatra.dog.translator.pet.talk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.StartAppAd;

import java.util.Random;

public class PlayTranslationActivity extends AppCompatActivity implements MediaPlayer.OnCompletionListener {

    private Typeface mFace;
    private TextView txtTranslated;

    /**
     * The current player is shared by soundPlz, the delayed stop, stopPlz and onBackPressed. It is
     * null after a release in those paths.
     */
    private MediaPlayer mp;
    private boolean isPlaying = false;
    private Handler handler = new Handler();

    private int mLength;

    private AdView admob_banner_view_bottom;
    private InterstitialAd admob_interstitial;
    private AdRequest banner_adRequest, interstial_adRequest;
    private int soundPos;



    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_translation);
        // Loads a StartApp offerwall ad early, so doAgain has one to show.
        startAppAd.loadAd(StartAppAd.AdMode.OFFERWALL);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    private void init() {

        mFace = Typeface.createFromAsset(getAssets(), "Helvetica.otf");

        txtTranslated = (TextView) findViewById(R.id.txt_translated);
        txtTranslated.setTypeface(mFace);

        // A missing extra defaults to 1, giving a 200 ms playback.
        mLength = getIntent().getIntExtra("length", 1);

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // FLAG_REMOVE_SOUND_AND_VIBRATE keeps the volume change itself silent.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);


        SpeakDoggie sd = new SpeakDoggie();
        // nextInt(23) yields 0 to 22, always a valid index. soundPos holds the raw resource id
        // returned, not the index.
        soundPos = sd.getDialogs(new Random().nextInt(sd.getDialogsLength()));

        loadAd();

    }

    public void soundPlz(View v) {

        Log.e("btn", "play");

        // Only a player that is currently playing is stopped and released before a new one
        // replaces it.
        if (mp != null && mp.isPlaying()) {
            mp.stop();
            mp.release();
            isPlaying = false;
        }
        mp = MediaPlayer.create(this, soundPos);
        // While looping, MediaPlayer does not report completion, so the delayed runnable below
        // decides when playback ends.
        mp.setLooping(true);
        mp.setOnCompletionListener(this);
        mp.start();
        findViewById(R.id.btnPause).setVisibility(View.VISIBLE);
        findViewById(R.id.btnPlay).setVisibility(View.INVISIBLE);
        // Stop the looping sound after a time proportional to the message length
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Runs 100 * mLength * 2 ms after the tap; for example, a 12-character message
                // gives 2400 ms. The null check covers a player already released by the back
                // button.
                if (mp != null) {
                    mp.stop();
                    mp.release();
                    mp = null;
                    isPlaying = false;
                    findViewById(R.id.btnPlay).setVisibility(View.VISIBLE);
                    findViewById(R.id.btnPause).setVisibility(View.GONE);
                }

            }
        }, 100 * mLength * 2);
    }

    /**
     * Pausing keeps the player, so the delayed stop still releases it later.
     */
    public void stopPlz(View v) {
        if (mp != null && mp.isPlaying()) {
            mp.pause();
        }
        findViewById(R.id.btnPlay).setVisibility(View.VISIBLE);
        findViewById(R.id.btnPause).setVisibility(View.GONE);
    }

    /**
     * The parameter shadows the field; the check uses the player that finished.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp != null && !mp.isPlaying()) {
            isPlaying = false;
            findViewById(R.id.btnPlay).setVisibility(View.VISIBLE);
            findViewById(R.id.btnPause).setVisibility(View.GONE);
        }
    }

    public void doAgain(View v) {

        // MainActivity is opened only from adHidden, that is after the StartApp ad is closed.
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {
                Intent nextActivity = new Intent(PlayTranslationActivity.this, MainActivity.class);
                startActivity(nextActivity);
            }

            @Override
            public void adDisplayed(Ad ad) {

            }

            @Override
            public void adClicked(Ad ad) {

            }
        });



    }


    @Override
    public void onBackPressed() {
        // Sound is stopped before leaving or before the interstitial covers the screen.
        if (mp != null && mp.isPlaying()) {
            mp.stop();
            mp.release();
            mp = null;
            isPlaying = false;
        }

        // admob_interstitial is created in loadAd during init, before Back can be pressed.
        if (admob_interstitial.isLoaded()) {
            admob_interstitial.show();
        } else {
            // Without a loaded ad, Back behaves normally.
            super.onBackPressed();
        }
    }

    private void loadAd() {

        try {
            admob_banner_view_bottom = (AdView) findViewById(R.id.main_adView_bottom1);
            banner_adRequest = new AdRequest.Builder().build();
            admob_banner_view_bottom.loadAd(banner_adRequest);

            admob_interstitial = new InterstitialAd(this);
            admob_interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
            interstial_adRequest = new AdRequest.Builder().build();

            admob_interstitial.loadAd(interstial_adRequest);

            admob_interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Log.e("Ad mob", "Ad loading...");

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.e("Ad mob", "Ad Failed to Load...");
                }

                // Closing the interstitial after Back sends the user to a fresh text entry instead
                // of the previous screen.
                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                    finish();
                    // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing
                    // EnterTextActivity in the task.
                    startActivity(new Intent(PlayTranslationActivity.this, EnterTextActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));


                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
