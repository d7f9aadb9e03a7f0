/*
 * Lets the user pick a sequence for each of three pads and then return to DrumPad3. onCreate
 * labels three buttons from SharedPref's pPadD3 fields, and each of those buttons opens a
 * SelectAudio dialog for its pad after setting static keys to "Activity3". It also initializes the
 * Mobile Ads SDK and loads one interstitial ad into mInterstitialAd. onActivity1 and onActivity2
 * both leave for DrumPad3. When the ad is loaded they show it and do the navigation in its close
 * callback; otherwise they navigate at once. onActivity2 and onDestroy both pass the default
 * shared preferences to SharedPref.aPreferenciasPad.
 */
package com.zaltalio.drumpad.batterycumbia.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.zaltalio.drumpad.batterycumbia.R;
import com.zaltalio.drumpad.batterycumbia.SharedPref;
import com.zaltalio.drumpad.batterycumbia.classes.AdapterSound;
import com.zaltalio.drumpad.batterycumbia.dialogs.SelectAudio;

public class SettingDrum3 extends AppCompatActivity {

    private Button btnDialog, btnDialog2, btnDialog3, btnDialog4;
    private ImageButton btnHome, btnGuardar;
    /**
     * Current modes of the three pads, filled by initializeValues from the pPadD3 fields and
     * compared against "seq1" to "seq8".
     */
    String modo_pad1, modo_pad2, modo_pad3;
    /**
     * A single interstitial shared by onActivity1 and onActivity2. It is loaded in onCreate, and a
     * new load is requested each time it closes.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Bundle key under which SelectAudio receives the pad name, one of Pad_S1, Pad_S2 or Pad_S3.
     */
    public static final String KEY_PAD_A = "padA";
    /**
     * Written into the static keys of AdapterSound and SelectAudio, so these hold "Activity3"
     * rather than the "Activity2" that SettingDrum2 writes.
     */
    public static final  String KEY_Activity = "Activity3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_drum3);

        btnDialog = findViewById(R.id.btn_S1);
        btnDialog2 = findViewById(R.id.btn_S2);
        btnDialog3 = findViewById(R.id.btn_S3);
        btnDialog4 = findViewById(R.id.btn_dialog4);
        btnHome = findViewById(R.id.btnHome);
        btnGuardar = findViewById(R.id.btnCheck);

        // Only the first three buttons get listeners here, and each opens the dialog for its own
        // pad.
        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelectA();
            }
        });

        btnDialog2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open2SelectB();
            }
        });

        btnDialog3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open3SelectC();
            }
        });

        // Instantiate an InterstitialAd object
        // INTERSTITIAL AD


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The initialization result is ignored, and the ad load below is started without
            // waiting for this callback.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The ad is bound to this activity; its unit id must be set before loadAd is called.
        mInterstitialAd = new InterstitialAd(this);

        // set the ad unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(new AdRequest.Builder().build());



        // initializeValues must run before the assign methods, because they call equals on the
        // modo_pad fields.
        initializeValues();
        assignValues();
        assignValues2();
        assignValues3();
    }


    /**
     * Creates a new SelectAudio dialog, shows it under the tag dFragment2, attaches Pad_S1 as its
     * argument, and records this screen's key in both static fields.
     */
    public void openSelectA() {
        SelectAudio dialogSelectAudio = new SelectAudio();
        dialogSelectAudio.show(getSupportFragmentManager(), "dFragment2");
        Bundle pad = new Bundle();
        pad.putString(KEY_PAD_A, "Pad_S1");
        dialogSelectAudio.setArguments(pad);
        AdapterSound.keySettings = KEY_Activity;
        SelectAudio.keySetting=KEY_Activity;

    }

    /**
     * Same steps as openSelectA, but the argument names Pad_S2.
     */
    public void open2SelectB() {
        SelectAudio dialogSelectAudio = new SelectAudio();
        dialogSelectAudio.show(getSupportFragmentManager(), "dFragment2");
        Bundle pad = new Bundle();
        pad.putString(KEY_PAD_A, "Pad_S2");
        dialogSelectAudio.setArguments(pad);

        AdapterSound.keySettings = KEY_Activity;
        SelectAudio.keySetting = KEY_Activity;

    }

    /**
     * Same steps as openSelectA, but the argument names Pad_S3.
     */
    public void open3SelectC() {
        SelectAudio dialogSelectAudio = new SelectAudio();
        dialogSelectAudio.show(getSupportFragmentManager(), "dFragment2");
        Bundle pad = new Bundle();
        pad.putString(KEY_PAD_A, "Pad_S3");
        dialogSelectAudio.setArguments(pad);

        AdapterSound.keySettings = KEY_Activity;
        SelectAudio.keySetting = KEY_Activity;

    }



    /**
     * Goes to DrumPad3 without saving directly; the save still happens in onDestroy once finish()
     * has run. When an ad is loaded, the listener is set before show() so that its close callback,
     * not this method, starts DrumPad3 and finishes. When no ad is ready, it navigates
     * immediately.
     */
    public void onActivity1(View view) {
        //Cargando ventana principal
        if (mInterstitialAd.isLoaded()) {

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    Intent intent = new Intent(SettingDrum3.this, DrumPad3.class);
                    startActivity(intent);
                    // A fresh load is requested right after the ad closes, because one
                    // interstitial cannot be shown twice.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    finish();
                }
            });
            mInterstitialAd.show();

        } else {
            Intent intent = new Intent(SettingDrum3.this, DrumPad3.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Same ad-then-navigate flow as onActivity1, but aPreferenciasPad runs before DrumPad3 starts
     * on both branches.
     */
    public void onActivity2(View view) {

        if (mInterstitialAd.isLoaded()) {

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    // This uses SettingDrum3.this because inside the AdListener a plain this would
                    // refer to the listener, which is not a Context.
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SettingDrum3.this);
                    SharedPref.aPreferenciasPad(sharedPreferences, getApplicationContext());

                    Intent intent = new Intent(SettingDrum3.this, DrumPad3.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    finish();
                }
            });
            mInterstitialAd.show();
        } else {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPref.aPreferenciasPad(sharedPreferences, getApplicationContext());

            Intent intent = new Intent(SettingDrum3.this, DrumPad3.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Saving on destroy covers onActivity1 and any other teardown, so every exit passes the
        // preferences to aPreferenciasPad.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPref.aPreferenciasPad(sharedPreferences, getApplicationContext());
        super.onDestroy();
    }

    /**
     * The body is empty, so the system back button does nothing and the screen can only be left
     * through onActivity1 or onActivity2.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * The values are read once per onCreate, so the button labels reflect the pad modes as they
     * were when the screen opened.
     */
    public void initializeValues() {
        modo_pad1 = SharedPref.pPadD3_1;
        modo_pad2 = SharedPref.pPadD3_2;
        modo_pad3 = SharedPref.pPadD3_3;

    }

    /**
     * Maps modo_pad1 to the text of btnDialog. For example, "seq3" gives the sec3 string resource
     * and "seq6" gives the literal "secuencia 6". A value outside seq1 to seq8 leaves the text
     * from the layout.
     */
    public void assignValues() {
        //sec1
        if (modo_pad1.equals("seq1")) {
            btnDialog.setText(getString(R.string.sec1));
        }
        //sec2
        if (modo_pad1.equals("seq2")) {
            btnDialog.setText(getString(R.string.sec2));
        }
        //sec3
        if (modo_pad1.equals("seq3")) {
            btnDialog.setText(getString(R.string.sec3));
        }
        //sec4
        if (modo_pad1.equals("seq4")) {
            btnDialog.setText("secuencia 4");
        }
        //sec5
        if (modo_pad1.equals("seq5")) {
            btnDialog.setText("secuencia 5");
        }
        //sec6
        if (modo_pad1.equals("seq6")) {
            btnDialog.setText("secuencia 6");
        }
        //sec7
        if (modo_pad1.equals("seq7")) {
            btnDialog.setText(getString(R.string.sec7));
        }
        //sec8
        if (modo_pad1.equals("seq8")) {
            btnDialog.setText(getString(R.string.sec8));
        }
    }

    /**
     * Same mapping as assignValues, applied to modo_pad2 and btnDialog2.
     */
    public void assignValues2() {

        //sec1
        if (modo_pad2.equals("seq1")) {
            btnDialog2.setText(getString(R.string.sec1));
        }
        //sec2
        if (modo_pad2.equals("seq2")) {
            btnDialog2.setText(getString(R.string.sec2));
        }
        //sec3
        if (modo_pad2.equals("seq3")) {
            btnDialog2.setText(getString(R.string.sec3));
        }
        //sec4
        if (modo_pad2.equals("seq4")) {
            btnDialog2.setText("secuencia 4");
        }
        //sec5
        if (modo_pad2.equals("seq5")) {
            btnDialog2.setText("secuencia 5");
        }
        //sec6
        if (modo_pad2.equals("seq6")) {
            btnDialog2.setText("secuencia 6");
        }
        //sec7
        if (modo_pad2.equals("seq7")) {
            btnDialog2.setText(getString(R.string.sec7));
        }
        //sec8
        if (modo_pad2.equals("seq8")) {
            btnDialog2.setText(getString(R.string.sec8));
        }

    }

    /**
     * Same mapping as assignValues, applied to modo_pad3 and btnDialog3.
     */
    public void assignValues3() {

        //sec1
        if (modo_pad3.equals("seq1")) {
            btnDialog3.setText(getString(R.string.sec1));
        }
        //sec2
        if (modo_pad3.equals("seq2")) {
            btnDialog3.setText(getString(R.string.sec2));
        }
        //sec3
        if (modo_pad3.equals("seq3")) {
            btnDialog3.setText(getString(R.string.sec3));
        }
        //sec4
        if (modo_pad3.equals("seq4")) {
            btnDialog3.setText("secuencia 4");
        }
        //sec5
        if (modo_pad3.equals("seq5")) {
            btnDialog3.setText("secuencia 5");
        }
        //sec6
        if (modo_pad3.equals("seq6")) {
            btnDialog3.setText("secuencia 6");
        }
        //sec7
        if (modo_pad3.equals("seq7")) {
            btnDialog3.setText(getString(R.string.sec7));
        }
        //sec8
        if (modo_pad3.equals("seq8")) {
            btnDialog3.setText(getString(R.string.sec8));
        }


    }

    /**
     * Saves the pad preferences in the same way as onDestroy.
     */
    public void savePreferences() {
        // The second argument is the application context, as at the other aPreferenciasPad call
        // sites, rather than this activity.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPref.aPreferenciasPad(sharedPreferences, getApplicationContext());
    }


}
