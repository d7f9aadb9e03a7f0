/*
 * Lets the user pick a tempo for each of three pads with seek bars and toggle night mode. Saved
 * progress strings are loaded through SharedPref and parsed into mProgressD1..3. Each progress
 * value yields two numbers: a displayed BPM that rises with progress and a stored value that falls
 * with it. Moving a seek bar recomputes both and reveals that pad's save button. Saving copies
 * them into SharedPref's static fields and writes them with SharedPref.aPreferenciasPad, which
 * onDestroy also calls.
 */
package com.zaltalio.drumpad.batterycumbia;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Settings extends AppCompatActivity{
    /**
     * Per pad: mProgressD* is the seek bar position, mBPM* is the BPM shown on screen, BPM_D* is
     * max minus progress, and mBPM_D* adds 42 to that and is the value saved.
     */
    int BPM_D1, BPM_D2, BPM_D3, mBPM1, mBPM2, mBPM3, mProgressD1, mProgressD2, mProgressD3;
    int mBPM_D1, mBPM_D2, mBPM_D3;

    /**
     * Public static text copies of each pad's stored value and progress, rewritten whenever the
     * calculate and show methods run.
     */
    public static String sBPM_D1;
    public static String sBPM_D2;
    public static String sBPM_D3;
    public static String sProgressD1;
    public static String sProgressD2;
    public static String sProgressD3;
    String value_BPM1;
    String value_BPM2;
    String value_BPM3;

    TextView txtView1;
    TextView txtView2;
    TextView txtView3;

    int min = 1;
    /**
     * calculateBPMValue1..3 subtract progress from max. For example, progress 4 gives 16 - 4 + 42 =
     * 54.
     */
    int max = 16;

    private Switch myswitch;

    private SharedPref sharedPref;

    private Button button1;
    private Button button2;
    private Button button3;
    private Button button4;
    private Button button5;

    private SeekBar mSeekBarSpeed1;
    private SeekBar mSeekBarSpeed2;
    private SeekBar mSeekBarSpeed3;

    @Override protected void onCreate(Bundle savedInstanceState) {

        sharedPref = new SharedPref(this);

        // The theme must be set before super.onCreate inflates views, which is why the night mode
        // switch restarts the screen rather than changing the theme in place.
        if (sharedPref.loadNightModeState() == true) {
            setTheme(R.style.DarkTheme);
        } else setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // This must run before initializeValues, which parses SharedPref.BPM_P1..3 with
        // Integer.parseInt.
        SharedPref.obtenerPreferencias(preferences, getApplicationContext());

        txtView2 = findViewById(R.id.tv_bpm2);
        txtView1 = findViewById(R.id.tv_bpm1);
        txtView3 = findViewById(R.id.tv_bpm3);
        button1 = findViewById(R.id.btnSave1);
        button2 = findViewById(R.id.btnSave2);
        button3 = findViewById(R.id.btnSave3);

        myswitch = findViewById(R.id.myswitch);

        if (sharedPref.loadNightModeState() == true) {
            // This runs before the listener is attached below, so restoring the switch state does
            // not trigger a restart.
            myswitch.setChecked(true);
        }

        // CompoundButton notifies only on a real change, so the setChecked calls inside with the
        // same value do not re-enter this listener. Each toggle saves the flag and restarts the
        // screen.
        myswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    myswitch.setChecked(true);
                    sharedPref.setNightModeState(true);
                    restartApp();
                } else {
                    myswitch.setChecked(false);
                    sharedPref.setNightModeState(false);
                    restartApp();
                }
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // initializeValues must come first because the other calls read mProgressD1..3.
        initializeValues();
        showBPM2();
        calculateBPMValue2();
        showBPM1();
        calculateBPMValue1();
        showBPM3();
        calculateBPMValue3();


        mSeekBarSpeed2 = findViewById(R.id.sb_speed2);
        mSeekBarSpeed1 = findViewById(R.id.sb_speed1);
        mSeekBarSpeed3 = findViewById(R.id.sb_speed3);


        // Progress is restored while no listener is attached, so the save button stays hidden
        // until the user actually moves the bar.
        mSeekBarSpeed2.setProgress(mProgressD2);
        mSeekBarSpeed2.setOnSeekBarChangeListener((new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each change recomputes both numbers. For pad 2, progress 4 shows 113 BPM and
                // stores 54.
                mProgressD2 = progress;

                showBPM2();
                calculateBPMValue2();
                button2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        }));

        mSeekBarSpeed1.setProgress(mProgressD1);
        mSeekBarSpeed1.setOnSeekBarChangeListener((new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For pad 1, progress 4 shows 96 BPM.
                mProgressD1 = progress;
                showBPM1();
                calculateBPMValue1();
                button1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        }));

        mSeekBarSpeed3.setProgress(mProgressD3);
        mSeekBarSpeed3.setOnSeekBarChangeListener((new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For pad 3, progress 4 shows 86 BPM.
                mProgressD3 = progress;
                showBPM3();
                calculateBPMValue3();
                button3.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        }));
    }


    @Override
    protected void onDestroy() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Writes through SharedPref on every destroy, including the one caused by restartApp.
        SharedPref.aPreferenciasPad(preferences, getApplicationContext());

        super.onDestroy();
    }

    private void calculateBPMValue1(){
        // The stored value is 58 minus progress, so it falls as the displayed BPM rises; progress
        // 0 stores 58.
        BPM_D1 = max - mProgressD1;
        mBPM_D1 = BPM_D1 + 42;
        sBPM_D1 = Integer.toString(mBPM_D1);

    }

    private void showBPM1(){
        // Displayed BPM is progress plus 92, so progress 0 shows 92 BPM; pad 2 adds 109 and pad 3
        // adds 82.
        mBPM1 = mProgressD1 + 92;
        sProgressD1 = Integer.toString(mProgressD1);// progress
        txtView1.setText(mBPM1 +" BPM");

    }

    private void calculateBPMValue2() {
        BPM_D2 = max - mProgressD2;
        mBPM_D2 = BPM_D2 + 42;
        sBPM_D2 = Integer.toString(mBPM_D2);

    }
    private void showBPM2(){
        mBPM2 = mProgressD2 + 109;
        sProgressD2 = Integer.toString(mProgressD2);// progress
        txtView2.setText(mBPM2 +" BPM");

    }
    private void calculateBPMValue3(){
        BPM_D3 = max - mProgressD3;
        mBPM_D3 = BPM_D3 + 42;
        sBPM_D3 = Integer.toString(mBPM_D3);

    }

    private void showBPM3(){
        mBPM3 = mProgressD3 + 82;
        sProgressD3 = Integer.toString(mProgressD3);// progress
        txtView3.setText(mBPM3 +" BPM");

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar home item is handled, and it finishes this screen. The switch has no
        // break, but it has a single case.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Copies pad 1's stored value and progress into SharedPref before writing, so the next
     * initializeValues parses this progress back. The toast shows the displayed BPM, not the
     * stored value.
     */
    public void onClick1(View view) {
        switch (view.getId()){
            case R.id.btnSave1:


                SharedPref.BPM_Value1 = Integer.toString(mBPM_D1);
                SharedPref.BPM_P1 = Integer.toString(mProgressD1);
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);


                SharedPref.aPreferenciasPad(preferences, getApplicationContext());
                Toast.makeText(this, "Guardado "+mBPM1 +" BPM", Toast.LENGTH_SHORT).show();
                button1.setVisibility(View.GONE);

                break;

        }

    }

    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnSave2:


                // Pads 2 and 3 are handled here and pad 1 in onClick1.
                SharedPref.BPM_Value2 = Integer.toString(mBPM_D2);
                SharedPref.BPM_P2 = Integer.toString(mProgressD2);


                // savePreferences does the same write that onClick1 does inline.
                savePreferences();
                Toast.makeText(this, "Guardado "+mBPM2 +" BPM", Toast.LENGTH_SHORT).show();
                button2.setVisibility(View.GONE);
                break;
            case R.id.btnSave3:

                SharedPref.BPM_Value3 = Integer.toString(mBPM_D3);
                SharedPref.BPM_P3 = Integer.toString(mProgressD3);


                savePreferences();
                Toast.makeText(this, "Guardado "+mBPM3 +" BPM", Toast.LENGTH_SHORT).show();
                button3.setVisibility(View.GONE);

                break;
                default:
                    break;

        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed has already finished this screen, and a new MainActivity is then
        // started.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }

    public void restartApp() {
        // Starting a fresh Settings and finishing this one makes onCreate run again, so the new
        // theme is set before inflation.
        Intent i = new Intent(getApplicationContext(), Settings.class);
        startActivity(i);
        finish();

    }

    /**
     * Integer.parseInt throws NumberFormatException on null or non-numeric text, so
     * SharedPref.BPM_P1..3 must hold integers when this runs.
     */
    public void initializeValues(){

        value_BPM1 = SharedPref.BPM_P1;
        mProgressD1 = Integer.parseInt(value_BPM1);
        value_BPM2 = SharedPref.BPM_P2;
        mProgressD2 = Integer.parseInt(value_BPM2);

        value_BPM3 = SharedPref.BPM_P3;
        mProgressD3 = Integer.parseInt(value_BPM3);

    }

    /**
     * Writes SharedPref's values to the default preferences.
     */
    public void savePreferences(){

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPref.aPreferenciasPad(preferences, getApplicationContext());

    }
}
