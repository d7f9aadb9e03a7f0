/*
 * Lets the user pick a sequence for each of three pads and then return to DrumPad2. On creation it
 * copies three mode strings from static fields on SharedPref and labels the buttons btn_S1, btn_S2
 * and btn_S3 to match. Tapping one of those buttons opens a SelectAudio dialog whose arguments
 * name the pad, after writing "Activity2" into static fields of AdapterSound and SelectAudio.
 * onClick handles the back and check buttons by starting DrumPad2 and finishing. The check path
 * first passes the default shared preferences to SharedPref.aPreferenciasPad, and onDestroy makes
 * the same call whenever the activity is torn down.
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

import com.zaltalio.drumpad.batterycumbia.R;
import com.zaltalio.drumpad.batterycumbia.SharedPref;
import com.zaltalio.drumpad.batterycumbia.classes.AdapterSound;
import com.zaltalio.drumpad.batterycumbia.dialogs.SelectAudio;

public class SettingDrum2 extends AppCompatActivity {

    private Button btnDialog, btnDialog2, btnDialog3, btnDialog4;
    private ImageButton btnHome, btnGuardar;
    /**
     * Current modes of the three pads, filled by initializeValues; a button only gets a label when
     * its mode is one of "seq1" to "seq8".
     */
    String modo_pad1, modo_pad2, modo_pad3;

    /**
     * Bundle key under which SelectAudio receives the pad name, one of Pad_S1, Pad_S2 or Pad_S3.
     */
    public static final String KEY_PAD_A = "padA";
    /**
     * Written into both static keys before a dialog opens; SettingDrum3 writes "Activity3" in the
     * same places, so the two screens set different values.
     */
    public static final  String KEY_Activity = "Activity2";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_drum2);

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


        // Order matters: initializeValues fills the modo_pad fields that the three assign methods
        // compare, so running an assign method first would call equals on a null string.
        initializeValues();
        assignValues();
        assignValues2();
        assignValues3();
    }

    /**
     * Creates a new SelectAudio dialog, shows it under the tag dFragment2, attaches the Pad_S1
     * argument, and records this screen's key in both static fields.
     */
    public void openSelectA(){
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
    public void open2SelectB(){
        SelectAudio dialogSelectAudio = new SelectAudio();
        dialogSelectAudio.show(getSupportFragmentManager(), "dFragment2");
        Bundle pad = new Bundle();
        pad.putString(KEY_PAD_A, "Pad_S2");
        dialogSelectAudio.setArguments(pad);

        AdapterSound.keySettings = KEY_Activity;
        SelectAudio.keySetting=KEY_Activity;

    }

    /**
     * Same steps as openSelectA, but the argument names Pad_S3.
     */
    public void open3SelectC(){
        SelectAudio dialogSelectAudio = new SelectAudio();
        dialogSelectAudio.show(getSupportFragmentManager(), "dFragment2");
        Bundle pad = new Bundle();
        pad.putString(KEY_PAD_A, "Pad_S3");
        dialogSelectAudio.setArguments(pad);

        AdapterSound.keySettings = KEY_Activity;
        SelectAudio.keySetting=KEY_Activity;

    }

    /**
     * Both branches start DrumPad2 and finish this activity, and only btnCheck saves first.
     * Because finish() leads to onDestroy, which saves again, the check path runs aPreferenciasPad
     * twice.
     */
    public void onClick(View v) {
        switch (v.getId()){
            //Cargando ventana principal
            case R.id.btnBack:
                Intent openActivity2 = new Intent(this, DrumPad2.class);
                startActivity(openActivity2);
                finish();


                break;
            //Cargando ventana principal
            case R.id.btnCheck:
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPref.aPreferenciasPad(sharedPreferences,getApplicationContext());

                Intent openActivity2_1 = new Intent(this, DrumPad2.class);
                startActivity(openActivity2_1);
                finish();

                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Saving here means that every way of leaving the screen, including the back branch of
        // onClick, hands the preferences to aPreferenciasPad before the activity goes.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPref.aPreferenciasPad(sharedPreferences,getApplicationContext());
        super.onDestroy();
    }


    /**
     * The body is empty, so the system back button does nothing and the screen can only be left
     * through the buttons that call onClick.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * These values are read once per onCreate, so a change made while the screen is open does not
     * relabel the buttons until the activity is created again.
     */
    public void initializeValues(){
        modo_pad1 = SharedPref.pPadD2_1;
        modo_pad2 = SharedPref.pPadD2_2;
        modo_pad3 = SharedPref.pPadD2_3;

    }
    /**
     * Maps modo_pad1 to the text of btnDialog. For example, "seq2" gives the sec2 string resource
     * and "seq5" gives the literal "secuencia 5". Any other value leaves the text from the layout.
     */
    public void assignValues(){
        //sec1
        if (modo_pad1.equals("seq1")){
            btnDialog.setText(getString(R.string.sec1)); }
        //sec2
        if (modo_pad1.equals("seq2")){
            btnDialog.setText(getString(R.string.sec2));  }
        //sec3
        if (modo_pad1.equals("seq3")){
            btnDialog.setText(getString(R.string.sec3));  }
        //sec4
        if (modo_pad1.equals("seq4")){
            btnDialog.setText("secuencia 4");  }
        //sec5
        if (modo_pad1.equals("seq5")){
            btnDialog.setText("secuencia 5"); }
        //sec6
        if (modo_pad1.equals("seq6")){
            btnDialog.setText("secuencia 6"); }
        //sec7
        if (modo_pad1.equals("seq7")){
            btnDialog.setText(getString(R.string.sec7)); }
        //sec8
        if (modo_pad1.equals("seq8")){
            btnDialog.setText(getString(R.string.sec8)); }
    }

    /**
     * Same mapping as assignValues, applied to modo_pad2 and btnDialog2.
     */
    public void assignValues2(){

        //sec1
        if (modo_pad2.equals("seq1")){
            btnDialog2.setText(getString(R.string.sec1)); }
        //sec2
        if (modo_pad2.equals("seq2")){
            btnDialog2.setText(getString(R.string.sec2)); }
        //sec3
        if (modo_pad2.equals("seq3")){
            btnDialog2.setText(getString(R.string.sec3)); }
        //sec4
        if (modo_pad2.equals("seq4")){
            btnDialog2.setText("secuencia 4"); }
        //sec5
        if (modo_pad2.equals("seq5")){
            btnDialog2.setText("secuencia 5"); }
        //sec6
        if (modo_pad2.equals("seq6")){
            btnDialog2.setText("secuencia 6");  }
        //sec7
        if (modo_pad2.equals("seq7")){
            btnDialog2.setText(getString(R.string.sec7));  }
        //sec8
        if (modo_pad2.equals("seq8")){
            btnDialog2.setText(getString(R.string.sec8));  }

    }

    /**
     * Same mapping as assignValues, applied to modo_pad3 and btnDialog3.
     */
    public void assignValues3(){

        //sec1
        if (modo_pad3.equals("seq1")){
            btnDialog3.setText(getString(R.string.sec1)); }
        //sec2
        if (modo_pad3.equals("seq2")){
            btnDialog3.setText(getString(R.string.sec2));  }
        //sec3
        if (modo_pad3.equals("seq3")){
            btnDialog3.setText(getString(R.string.sec3));  }
        //sec4
        if (modo_pad3.equals("seq4")){
            btnDialog3.setText("secuencia 4"); }
        //sec5
        if (modo_pad3.equals("seq5")){
            btnDialog3.setText("secuencia 5"); }
        //sec6
        if (modo_pad3.equals("seq6")){
            btnDialog3.setText("secuencia 6"); }
        //sec7
        if (modo_pad3.equals("seq7")){
            btnDialog3.setText(getString(R.string.sec7)); }
        //sec8
        if (modo_pad3.equals("seq8")){
            btnDialog3.setText(getString(R.string.sec8)); }


    }


}
