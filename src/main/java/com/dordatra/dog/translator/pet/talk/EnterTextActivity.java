/*
 * Screen where the user types a message to "translate". On the button tap, doTranslate hides the
 * keyboard and checks for non-blank text. It then shows a progress dialog for a random few
 * seconds, closes this screen and opens PlayTranslationActivity. Only the message's character
 * count is passed on, as the "length" extra, not its text. A bottom banner ad is loaded when the
 * screen is set up.
 */
package com.dordatra.dog.translator.pet.talk;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class EnterTextActivity extends AppCompatActivity {


    private Typeface mFace;
    private TextView txtmTranslate;

    private String msg;
    private EditText txtMessage;
    private AdView admob_banner_view_bottom;
    private AdRequest banner_adRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_text);

        init();
    }

    private void init() {
        mFace = Typeface.createFromAsset(getAssets(), "Helvetica.otf");

        txtMessage = (EditText) findViewById(R.id.txt_message);
        txtmTranslate = (TextView) findViewById(R.id.txt_enter_message);
        txtmTranslate.setTypeface(mFace);

        loadAd();

    }

    public void doTranslate(View v) {

        InputMethodManager imm = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(txtMessage.getWindowToken(), 0);

        msg = txtMessage.getText().toString();

        // getText().toString() never yields null, so the test that matters is the trimmed length:
        // at least one non-whitespace character is needed. msg.length() is still the untrimmed
        // count, so " hi " sends 4.
        if (msg != null && txtMessage.getText().toString().trim().length() > 0) {

            // The dialog is indeterminate and not cancelable, so the user waits out the full
            // delay.
            final ProgressDialog progressDialog = ProgressDialog.show(this, "", "Translating...", true, false);

            progressDialog.show();

            // The delay is nextInt(2000) + 4000, between 4000 and 5999 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    txtMessage.setText("");
                    progressDialog.dismiss();

                    // Finishing first means Back from the result screen does not come back to this
                    // text entry.
                    finish();
                    startActivity(new Intent(getApplicationContext(), PlayTranslationActivity.class)
                            .putExtra("length", msg.length()));

                }
            }, (new Random().nextInt(2000) + 4000));


        } else {
            Toast.makeText(this, "Enter text to translate!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Any exception while finding or loading the banner is only printed, so the screen works
     * without the ad.
     */
    private void loadAd() {
        try {
            admob_banner_view_bottom = (AdView) findViewById(R.id.main_adView_bottom1);
            banner_adRequest = new AdRequest.Builder().build();
            admob_banner_view_bottom.loadAd(banner_adRequest);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
