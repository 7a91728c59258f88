/*
 * Start screen of the app. onCreate runs loadAd before init. loadAd starts the StartApp SDK, sets
 * the layout and begins loading an AdMob interstitial, which is shown as soon as it loads while
 * adRequested is true. init needs that layout, because it looks up the heading, the dog button and
 * the banner. It styles the heading and makes the dog button a square sized to the screen width.
 * The StartAppAd object is fed the resume, pause and back events, and move opens
 * EnterTextActivity.
 */
package com.dordatra.dog.translator.pet.talk;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends AppCompatActivity {

    private TextView txtSelect;
    private Typeface mFace;

    private AdView admob_banner_view_bottom;

    private InterstitialAd admob_interstitial;

    private AdRequest banner_adRequest, interstial_adRequest;




    /**
     * Created during field initialisation with this activity as its context, before onCreate runs.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    protected boolean adRequested = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: loadAd calls setContentView, and init's findViewById calls return null
        // without it.
        loadAd();
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    private void loadAd() {

        // The SDK is initialised before setContentView, ahead of any StartApp use on this screen.
        StartAppSDK.init(this, getString(R.string.stapp_developer_id), getString(R.string.stapp_app_id), true);
        setContentView(R.layout.activity_main);

        admob_interstitial = new InterstitialAd(this);
        admob_interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstial_adRequest = new AdRequest.Builder().build();

        admob_interstitial.loadAd(interstial_adRequest);

        // The listener is attached after loadAd was called, so a very fast load would not trigger
        // it.
        admob_interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("Ad mob", "Ad loading...");
                // With adRequested true, the interstitial appears over the start screen as soon as
                // it finishes loading.
                if (admob_interstitial != null && adRequested) {
                    admob_interstitial.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("Ad mob", "Ad Failed to Load...");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // StartApp gets the back event first, then the activity handles it normally.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }

    @SuppressLint("NewApi")
    private void init() {

        mFace = Typeface.createFromAsset(getAssets(), "Helvetica.otf");


        txtSelect = (TextView) findViewById(R.id.txt_select_animal);
        txtSelect.setTypeface(mFace, Typeface.BOLD);

        ImageButton btnDog = (ImageButton) findViewById(R.id.dogButton);

        int width;
        Point size = new Point();

        WindowManager w = getWindowManager();

        // Newer platforms read the width through getSize into a Point, and older ones use
        // Display.getWidth. Both give the width in pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            w.getDefaultDisplay().getSize(size);
            width = size.x;
        } else {
            Display d = w.getDefaultDisplay();
            width = d.getWidth();
        }

        Log.e("Width", "" + width);

        // The button takes 80% of the width, truncated. For example, 1080 px gives 864.
        width = (int) (width * 0.8);

        Log.e("Width after", "" + width);

        // Setting both sides to the same value makes the button square.
        btnDog.getLayoutParams().width = width;
        btnDog.getLayoutParams().height = width;


        // The layout params were changed in place, so a relayout must be requested for the new
        // size to apply.
        btnDog.requestLayout();


        loadAdMb();

    }

    private void loadAdMb() {
        try {
            admob_banner_view_bottom = (AdView) findViewById(R.id.main_adView_bottom1);
            banner_adRequest = new AdRequest.Builder().build();
            admob_banner_view_bottom.loadAd(banner_adRequest);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Called with the tapped View, so it can be bound as a click handler from the layout.
     */
    public void move(View v) {

        startActivity(new Intent(this, EnterTextActivity.class));

    }


}
