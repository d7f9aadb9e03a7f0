/*
 * Lets the user pick a sequence for each of three pads, then returns to the DrumPad1 screen.
 * onCreate wires three buttons that each open a SelectAudio dialog tagged with a pad name, starts
 * the mobile ads SDK and preloads an interstitial. It then copies the three pad modes from
 * SharedPref's static fields and labels each button from them. Before a dialog opens, static keys
 * on AdapterSound and SelectAudio are set to "Activity1", so the sound list plays this screen's
 * sequence set. Back is ignored, and onActivity1 or onActivity2 move on to DrumPad1, showing the
 * interstitial first when it is loaded.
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

public class SettingsDrum1 extends AppCompatActivity {
    /**
     * Bundle key under which each dialog receives its pad name, Pad_S1 to Pad_S3.
     */
    public static final String KEY_PAD_A = "padA";
    /**
     * Written into AdapterSound.keySettings and SelectAudio.keySetting before each dialog opens.
     * AdapterSound compares it with its own "Activity1" constant to choose the seq_1 to seq_8
     * resources.
     */
    public static final String KEY_Activity = "Activity1";
    public static final String KEY_Drums = "drums1";
    public static String keySound;
    private Button btnDialog, btnDialog2,btnDialog3;
    private ImageButton btnHome,btnGuardar;
    private int pad_1, pad_2,pad_3;
    private InterstitialAd mInterstitialAd;
    /**
     * Sequence keys for pads 1 to 3, copied from SharedPref.paraPadC, paraPadD and paraPadE. Each
     * must be non-null before the assignValues methods run, because they call equals on it.
     */
    String modo_pad1, modo_pad2, modo_pad3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_drum1);
        btnDialog = findViewById(R.id.btn_dialog1);
        btnDialog2 = findViewById(R.id.btn_dialog2);
        btnDialog3 = findViewById(R.id.btn_dialog3);
        btnHome = findViewById(R.id.btnHome);
        btnGuardar = findViewById(R.id.btnCheck);

        //Evento para llamar a la opcion uno
        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog();
            }
        });
        btnDialog2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open2Dialog();
            }
        });
        btnDialog3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open3Dialog();
            }
        });
        //Instanciando anuncio
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // One interstitial for this screen, loaded here so it may be ready by the time the user
        // leaves. onActivity1 and onActivity2 check isLoaded rather than waiting for it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Order matters: initializeValues fills the mode fields that the three assignValues calls
        // read, so it must run first.
        initializeValues();
        assignValues();
        assignValues2();
        assignValues3();

    }

    /**
     * Opens the sequence picker for pad 1. open2Dialog and open3Dialog differ only in the pad
     * name, Pad_S2 or Pad_S3, and all three use the fragment tag dFragment1.
     */
    public void openDialog() {
        SelectAudio dialogSelectAudio = new SelectAudio();
        dialogSelectAudio.show(getSupportFragmentManager(), "dFragment1");
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PAD_A, "Pad_S1");
        // Arguments and static keys are set after show. This works because show commits the
        // fragment transaction without running it at once, so they are in place before the dialog
        // builds its view.
        dialogSelectAudio.setArguments(bundle);
        AdapterSound.keySettings = KEY_Activity;
        SelectAudio.keySetting = KEY_Activity;
    }
    public void open2Dialog() {
        SelectAudio dialogSelectAudio = new SelectAudio();
        dialogSelectAudio.show(getSupportFragmentManager(), "dFragment1");
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PAD_A, "Pad_S2");
        dialogSelectAudio.setArguments(bundle);
        AdapterSound.keySettings = KEY_Activity;
        SelectAudio.keySetting = KEY_Activity;
    }
    public void open3Dialog() {
        SelectAudio dialogSelectAudio = new SelectAudio();
        dialogSelectAudio.show(getSupportFragmentManager(), "dFragment1");
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PAD_A, "Pad_S3");
        dialogSelectAudio.setArguments(bundle);
        AdapterSound.keySettings = KEY_Activity;
        SelectAudio.keySetting = KEY_Activity;
    }
    /**
     * Goes to DrumPad1 without calling savePreferences, although onDestroy still calls
     * SharedPref.aPreferenciasPad after finish. When the interstitial is loaded, navigation waits
     * until the user closes it, and otherwise it happens at once. The View parameter is not read.
     */
    public void onActivity1(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdClosed() {
                    Intent intent = new Intent(SettingsDrum1.this, DrumPad1.class);
                    startActivity(intent);
                    // A new ad is requested on the same object after closing, and finish follows,
                    // so this screen is left on either path.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    finish();
                }
            });
            mInterstitialAd.show();
        } else {
            Intent intent = new Intent(this, DrumPad1.class);
            startActivity(intent);
            finish();
        }
    }
    /**
     * Same flow as onActivity1, but savePreferences runs before DrumPad1 starts on both paths. The
     * preferences are therefore written before the next screen opens, not only on destroy.
     */
    public void onActivity2(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdClosed() {
                    savePreferences();
                    Intent intent = new Intent(SettingsDrum1.this, DrumPad1.class);
                    startActivity(intent);
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    finish();
                }
            });
            mInterstitialAd.show();
        } else {
            savePreferences();
            Intent intent = new Intent(this, DrumPad1.class);
            startActivity(intent);
            finish();
        }
    }
    /**
     * Left empty so the back key does nothing; the screen closes through onActivity1 or
     * onActivity2, which call finish.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Makes the same preference call as savePreferences on every destroy. After onActivity2 it
        // therefore runs a second time.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPref.aPreferenciasPad(preferences, SettingsDrum1.this.getApplicationContext());
        super.onDestroy();
    }

    public void initializeValues(){
         modo_pad1=SharedPref.paraPadC;
         modo_pad2=SharedPref.paraPadD;
         modo_pad3=SharedPref.paraPadE;
    }
    /**
     * Labels the pad 1 button from its mode. seq1 to seq3, seq7 and seq8 use string resources, and
     * seq4 to seq6 use literal text. For example, mode "seq3" shows R.string.sec3, and any other
     * value leaves the layout's text. assignValues2 and assignValues3 do the same for pads 2 and
     * 3.
     */
    public void assignValues(){
        if (modo_pad1.equals("seq1")){
            btnDialog.setText(getString(R.string.sec1));
        }
        if (modo_pad1.equals("seq2")){
            btnDialog.setText(getString(R.string.sec2));
        }
        if (modo_pad1.equals("seq3")){
            btnDialog.setText(getString(R.string.sec3));
        }
        if (modo_pad1.equals("seq4")){
            btnDialog.setText("secuencia 4");
        }
        if (modo_pad1.equals("seq5")){
            btnDialog.setText("secuencia 5");
        }
        if (modo_pad1.equals("seq6")){
            btnDialog.setText("secuencia 6");
        }
        if (modo_pad1.equals("seq7")){
            btnDialog.setText(getString(R.string.sec7));
        }
        if (modo_pad1.equals("seq8")){
            btnDialog.setText(getString(R.string.sec8));
        }
    }
    public void assignValues2(){
        if (modo_pad2.equals("seq1")){
            btnDialog2.setText(getString(R.string.sec1));
        }
        if (modo_pad2.equals("seq2")){
            btnDialog2.setText(getString(R.string.sec2));
        }
        if (modo_pad2.equals("seq3")){
            btnDialog2.setText(getString(R.string.sec3));
        }
        if (modo_pad2.equals("seq4")){
            btnDialog2.setText("secuencia 4");
        }
        if (modo_pad2.equals("seq5")){
            btnDialog2.setText("secuencia 5");
        }
        if (modo_pad2.equals("seq6")){
            btnDialog2.setText("secuencia 6");
        }
        if (modo_pad2.equals("seq7")){
            btnDialog2.setText(getString(R.string.sec7));
        }
        if (modo_pad2.equals("seq8")){
            btnDialog2.setText(getString(R.string.sec8));
        }
    }
    public void assignValues3(){
        if (modo_pad3.equals("seq1")){
            btnDialog3.setText(getString(R.string.sec1));
        }
        if (modo_pad3.equals("seq2")){
            btnDialog3.setText(getString(R.string.sec2));
        }
        if (modo_pad3.equals("seq3")){
            btnDialog3.setText(getString(R.string.sec3));
        }
        if (modo_pad3.equals("seq4")){
            btnDialog3.setText("secuencia 4");
        }
        if (modo_pad3.equals("seq5")){
            btnDialog3.setText("secuencia 5");
        }
        if (modo_pad3.equals("seq6")){
            btnDialog3.setText("secuencia 6");
        }
        if (modo_pad3.equals("seq7")){
            btnDialog3.setText(getString(R.string.sec7));
        }
        if (modo_pad3.equals("seq8")){
            btnDialog3.setText(getString(R.string.sec8));
        }
    }
    /**
     * Same save as onDestroy.
     */
    public void savePreferences(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPref.aPreferenciasPad(preferences, SettingsDrum1.this.getApplicationContext());
    }
}
