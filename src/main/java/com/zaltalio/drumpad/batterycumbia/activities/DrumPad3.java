package com.zaltalio.drumpad.batterycumbia.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.zaltalio.drumpad.batterycumbia.MainActivity;
import com.zaltalio.drumpad.batterycumbia.R;
import com.zaltalio.drumpad.batterycumbia.SharedPref;

/**
 * Drum pad screen with fifteen one-shot pads on sp and three looping sequence pads on sp2. The
 * BPM, speed and pad-to-sequence choices are read from SharedPref when the screen is created.
 */
public class DrumPad3 extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {


    int mBPM3;
    private DrawerLayout mDrawerLayout;

    private ImageButton btnHome;
    private ImageButton btnEdit;
    private SoundPool sp;
    private SoundPool sp2;
    private int sequence1, sequence2, sequence3, sequence4, sequence5, sequence6, sequence7, sequence8;
    private int sound1, sound2, sound3, sound4, sound5, sound6, sound7, sound8, sound9, sound10, sound11, sound12, sound13, sound14, sound15;
    private Button Btn1, Btn2, Btn3, Btn4, Btn5, Btn6, Btn7, Btn8, Btn9, btnA, btnB, btnC, btnD, btnE, btnF, Btn13;
    private Button playSQ1, playSQ2, playSQ3;
    private Button stopSQ1, stopSQ2, stopSQ3;
    private int sound1StreamId, sound2StreamId;
    private int pad_1, pad_2, pad_3;
    /**
     * Playback rate for looping sequences, set by speedSQ(). It stays 0 unless progress is between
     * 42 and 58.
     */
    float sRate;


    private TextView txtViewBpm;

    String modo_pad1, modo_pad2, modo_pad3;
    String speedBPM;
    /**
     * Public and static, so the last preset value written here is visible outside this screen.
     */
    public static String sProgressD3;

    int progress;
    int mProgressD3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_drum_pad3);

        // Preferences must be loaded before initializeValues() reads the SharedPref fields.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPref.obtenerPreferencias(preferences, getApplicationContext());

        View decorView = getWindow().getDecorView();
        //Hide the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                    View.SYSTEM_UI_FLAG_FULLSCREEN; // hide status bar
            decorView.setSystemUiVisibility(uiOptions);
        }

        mDrawerLayout = findViewById(R.id.drawerLayout2);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        btnHome = findViewById(R.id.btnHome);
        btnEdit = findViewById(R.id.btnConfig);

        txtViewBpm = findViewById(R.id.view_bpm);

        Btn1 = findViewById(R.id.btn1);
        Btn2 = findViewById(R.id.btn2);
        Btn3 = findViewById(R.id.btn3);
        Btn4 = findViewById(R.id.btn4);
        Btn5 = findViewById(R.id.btn5);
        Btn6 = findViewById(R.id.btnF);
        Btn7 = findViewById(R.id.btnG);
        Btn8 = findViewById(R.id.btn8);
        Btn9 = findViewById(R.id.btn9);
        btnA = findViewById(R.id.btnA1);
        btnB = findViewById(R.id.btnB1);
        btnC = findViewById(R.id.btnC1);
        btnD = findViewById(R.id.btnA2);
        btnE = findViewById(R.id.btnB2);
        btnF = findViewById(R.id.btnC2);

        playSQ1 = findViewById(R.id.btn_sq1);
        playSQ2 = findViewById(R.id.btn_sq2);
        playSQ3 = findViewById(R.id.btn_sq3);
        stopSQ1 = findViewById(R.id.btn1_stop);
        stopSQ2 = findViewById(R.id.btn2_stop);
        stopSQ3 = findViewById(R.id.btn3_stop);

        // Up to 5 pad hits can sound at once. A further hit takes the place of a lower-priority
        // stream.
        sp = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);

        // load() works in the background, so a pad tapped before its sample has finished loading
        // plays nothing.
        sound1 = sp.load(getApplicationContext(), R.raw.sound_29, 1); //in 2nd param u have to pass your desire ringtone

        sound2 = sp.load(getApplicationContext(), R.raw.sound_20, 1); //in 2nd param u have to pass your desire ringtone
        sound3 = sp.load(getApplicationContext(), R.raw.sound_21, 1); //in 2nd param u have to pass your desire ringtone
        sound4 = sp.load(getApplicationContext(), R.raw.sound_22, 1); //in 2nd param u have to pass your desire ringtone

        sound5 = sp.load(getApplicationContext(), R.raw.sound_28, 1); //in 2nd param u have to pass your desire ringtone
        sound6 = sp.load(getApplicationContext(), R.raw.sound_6, 1); //in 2nd param u have to pass your desire ringtone

        sound7 = sp.load(getApplicationContext(), R.raw.sound_26, 1); //in 2nd param u have to pass your desire ringtone
        sound8 = sp.load(getApplicationContext(), R.raw.sound_11, 1); //in 2nd param u have to pass your desire ringtone
        sound9 = sp.load(getApplicationContext(), R.raw.sound_9, 1); //in 2nd param u have to pass your desire ringtone

        sound10 = sp.load(getApplicationContext(), R.raw.sound_23, 1); //in 2nd param u have to pass your desire ringtone
        sound11 = sp.load(getApplicationContext(), R.raw.sound_24, 1); //in 2nd param u have to pass your desire ringtone
        sound12 = sp.load(getApplicationContext(), R.raw.sound_25, 1); //in 2nd param u have to pass your desire ringtone

        sound13 = sp.load(getApplicationContext(), R.raw.sound_2, 1); //in 2nd param u have to pass your desire ringtone
        sound14 = sp.load(getApplicationContext(), R.raw.sound_3, 1); //in 2nd param u have to pass your desire ringtone
        sound15 = sp.load(getApplicationContext(), R.raw.sound_4, 1); //in 2nd param u have to pass your desire ringtone

        // Two streams are enough because playSound() stops every running loop before starting a
        // new one.
        sp2 = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);

        sequence1 = sp2.load(getApplicationContext(), R.raw.seqv_1, 1); //in 2nd param u have to pass your desire ringtone
        sequence2 = sp2.load(getApplicationContext(), R.raw.seqv_2, 1); //in 2nd param u have to pass your desire ringtone
        sequence3 = sp2.load(getApplicationContext(), R.raw.seqv_3, 1); //in 2nd param u have to pass your desire ringtone
        sequence4 = sp2.load(getApplicationContext(), R.raw.seqv_4, 1); //in 2nd param u have to pass your desire ringtone

        sequence5 = sp2.load(getApplicationContext(), R.raw.seqv_5, 1); //in 2nd param u have to pass your desire ringtone
        sequence6 = sp2.load(getApplicationContext(), R.raw.seqv_6, 1); //in 2nd param u have to pass your desire ringtone

        sequence7 = sp2.load(getApplicationContext(), R.raw.seqv_7, 1); //in 2nd param u have to pass your desire ringtone
        sequence8 = sp2.load(getApplicationContext(), R.raw.seqv_8, 1); //in 2nd param u have to pass your desire ringtone

        // Order matters: the sequence ids above must exist before assignValues*() copies them into
        // pad_1..pad_3. initializeValues() must run before speedSQ() and showBPM(), which read
        // progress and mProgressD3.
        initializeValues();

        assignValues();
        assignValues2();
        assignValues3();

        speedSQ();
        showBPM();

        // Each pad plays on ACTION_DOWN, so the sound starts on touch rather than on release.
        // Returning false lets the button still handle the event itself, for example its pressed
        // state.
        Btn1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    float vol = 1.00f;
                    // This pad and btnA play at priority 0. The others use priority 1, so these
                    // two are the first to be cut when all 5 streams are busy.
                    sp.play(sound1, vol, vol, 0, 0, 1.0f); //5th param is loop. 0 means for one time and -1 for infinite.

                }
                return false;
            }
        });


        Btn2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    float vol = 1.00f;
                    sp.play(sound2, vol, vol, 1, 0, 1);//5th param is loop. 0 means for one time and -1 for infinite.

                }
                return false;
            }
        });


        Btn3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    float vol = 1.00f;
                    sp.play(sound3, vol, vol, 1, 0, 1);//5th param is loop. 0 means for one time and -1 for infinite.

                }
                return false;
            }
        });


        Btn4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    float vol = 1.00f;
                    sp.play(sound4, vol, vol, 1, 0, 1);//5th param is loop. 0 means for one time and -1 for infinite.

                }
                return false;
            }
        });


        Btn5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // This pad alone plays at 70% volume.
                    float vol = 0.70f;
                    sp.play(sound5, vol, vol, 1, 0, 1);//5th param is loop. 0 means for one time and -1 for infinite.

                }
                return false;
            }
        });


        Btn6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    float vol = 1.00f;
                    sp.play(sound6, vol, vol, 1, 0, 1);//5th param is loop. 0 means for one time and -1 for infinite.

                }
                return false;
            }
        });


        Btn7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    float vol = 1.00f;
                    sp.play(sound7, vol, vol, 1, 0, 1);//5th param is loop. 0 means for one time and -1 for infinite.

                }
                return false;
            }
        });


        Btn8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    float vol = 1.00f;
                    sp.play(sound8, vol, vol, 1, 0, 1);//5th param is loop. 0 means for one time and -1 for infinite.

                }
                return false;
            }
        });

        Btn9.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    float vol = 1.00f;
                    sp.play(sound9, vol, vol, 1, 0, 1);//5th param is loop. 0 means for one time and -1 for infinite.

                }
                return false;
            }
        });


        btnA.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    float vol = 1.00f;
                    sp.play(sound10, vol, vol, 0, 0, 1.0f); //5th param is loop. 0 means for one time and -1 for infinite.

                }
                return false;
            }
        });


        btnB.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    float vol = 1.00f;
                    sp.play(sound11, vol, vol, 1, 0, 1);//5th param is loop. 0 means for one time and -1 for infinite.

                }
                return false;
            }
        });


        btnC.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    float vol = 1.00f;
                    sp.play(sound12, vol, vol, 1, 0, 1);//5th param is loop. 0 means for one time and -1 for infinite.

                }
                return false;
            }
        });


        btnD.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    float vol = 1.00f;
                    sp.play(sound13, vol, vol, 1, 0, 1);//5th param is loop. 0 means for one time and -1 for infinite.

                }
                return false;
            }
        });


        btnE.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    float vol = 1.00f;
                    sp.play(sound14, vol, vol, 1, 0, 1);//5th param is loop. 0 means for one time and -1 for infinite.

                }
                return false;
            }
        });


        btnF.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    float vol = 1.00f;
                    sp.play(sound15, vol, vol, 1, 0, 1);//5th param is loop. 0 means for one time and -1 for infinite.

                }
                return false;
            }
        });

    }

    /**
     * Starts the sequence chosen for the tapped play button and loops it with -1. Any other view
     * routed here stops playback and restores the play buttons.
     */
    public void playSound(View view) {

        switch (view.getId()) {
            case R.id.btn_sq1:
                // Stopping both streams first keeps only one sequence looping at a time.
                loopSoundStop();
                // Pad 1 keeps its stream in sound2StreamId, while pads 2 and 3 share
                // sound1StreamId. That is why the pause below targets the other field.
                sound2StreamId = sp2.play(pad_1, 1, 1, 0, -1, sRate);//5th param is loop. 0 means for one time and -1 for infinite.
                sp2.pause(sound1StreamId);
                playActivate();
                break;


            case R.id.btn_sq2:
                loopSoundStop();
                sound1StreamId = sp2.play(pad_2, 1, 1, 0, -1, sRate);//5th param is loop. 0 means for one time and -1 for infinite.
                sp2.pause(sound2StreamId);
                playActivate2();
                break;

            case R.id.btn_sq3:
                loopSoundStop();
                sound1StreamId = sp2.play(pad_3, 1, 1, 0, -1, sRate);//5th param is loop. 0 means for one time and -1 for infinite.
                sp2.pause(sound2StreamId);
                playActivate3();
                break;

            default:
                loopSoundStop();
                sp2.stop(sound2StreamId);
                stopButton();
                break;
        }
    }

    /**
     * Stopping a stream id that has already stopped, or was never set, has no effect in SoundPool.
     */
    void loopSoundStop() {
        sp2.stop(sound1StreamId);
        sp2.stop(sound2StreamId);

    }

    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnHome:
                Intent i = new Intent(this, MainActivity.class);
                startActivity(i);
                finish();
                break;

            case R.id.btnConfig:
                Intent in = new Intent(this, SettingDrum3.class);
                startActivity(in);
                finish();
                break;

            case R.id.btn_toms_select:
                mDrawerLayout.openDrawer(GravityCompat.END);
                break;
        }

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // The drawer closes after every choice, and true marks the item as handled.
        int id = menuItem.getItemId();
        if (id == R.id.main_home) {
            Intent i = new Intent(this, MainActivity.class);
            startActivity(i);
            finish();
        } else if (id == R.id.select_tom1) {
            configurationTom1();

        } else if (id == R.id.select_tom2) {
            configurationTom2();

        } else if (id == R.id.select_tom3) {
            configurationTom3();

        }

        mDrawerLayout.closeDrawer(GravityCompat.END);

        return true;
    }


    /**
     * Converts the saved speed setting into a SoundPool rate. It is the inverse of progress: 50
     * gives 1.0, and a higher setting plays the loop slower. Each step from 42 to 58 adds a small
     * correction to the plain ratio. For example, 45 gives 50/45 = 1.1111 - 0.0610 = 1.0501, and
     * 55 gives 0.9091 + 0.0412 = 0.9503. SoundPool accepts rates from 0.5 to 2.0.
     */
    private void speedSQ() {


        float rate = (50f / progress); // (50 / 50 = 1)  bestNumber / progress


        // The floor only applies when progress is above 500.
        if (rate < 0.1) {   // Best number
            rate = 0.1f;
        }

        // Only progress values 42 through 58 assign sRate. Any other value leaves it unchanged.
        if (progress == 42) {
            sRate = rate - 0.1105f;
        }

        if (progress == 43) {
            sRate = rate - 0.0926f;
        }

        if (progress == 44) {
            sRate = rate - 0.0765f;
        }

        if (progress == 45) {
            sRate = rate - 0.0610f;
        }

        if (progress == 46) {
            sRate = rate - 0.0469f;
        }

        if (progress == 47) {
            sRate = rate - 0.0339f;
        }

        if (progress == 48) {
            sRate = rate - 0.0211f;
        }

        if (progress == 49) {
            sRate = rate - 0.0104f;
        }

        if (progress == 50) {
            sRate = rate;
        }

        if (progress == 51) {
            sRate = rate + 0.0097f;
        }

        if (progress == 52) {
            sRate = rate + 0.0180f;
        }

        if (progress == 53) {
            sRate = rate + 0.0267f;
        }

        if (progress == 54) {
            sRate = rate + 0.0341f;
        }

        if (progress == 55) {
            sRate = rate + 0.0412f;
        }

        if (progress == 56) {
            sRate = rate + 0.0474f;
        }

        if (progress == 57) {
            sRate = rate + 0.0529f;
        }

        if (progress == 58) {
            sRate = rate + 0.0580f;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
        // By this point MainActivity has already been started and this screen finished.
        super.onBackPressed();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Builds a new instance, so preferences and samples are reloaded when the user returns to
        // this screen.
        recreate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any looping sequence so it does not keep playing in the background. The buttons
        // are reset to match.
        sp2.stop(sound1StreamId);
        sp2.stop(sound2StreamId);
        stopButton();
    }

    @Override
    protected void onDestroy() {
        // Frees both pools and their loaded samples; onRestart's recreate builds new ones.
        sp.release();
        sp2.release();
        super.onDestroy();
    }

    /**
     * Pad 1 is playing, so its play button is hidden and its stop button shown. The other play
     * buttons stay visible so the user can switch loops.
     */
    public void playActivate() {
        playSQ1.setVisibility(View.GONE);
        playSQ2.setVisibility(View.VISIBLE);
        playSQ3.setVisibility(View.VISIBLE);
        stopSQ1.setVisibility(View.VISIBLE);
        stopSQ2.setVisibility(View.GONE);
        stopSQ3.setVisibility(View.GONE);
    }

    public void playActivate2() {
        playSQ1.setVisibility(View.VISIBLE);
        playSQ2.setVisibility(View.GONE);
        playSQ3.setVisibility(View.VISIBLE);
        stopSQ2.setVisibility(View.VISIBLE);
        stopSQ1.setVisibility(View.GONE);
        stopSQ3.setVisibility(View.GONE);
    }

    public void playActivate3() {
        playSQ1.setVisibility(View.VISIBLE);
        playSQ2.setVisibility(View.VISIBLE);
        playSQ3.setVisibility(View.GONE);
        stopSQ3.setVisibility(View.VISIBLE);
        stopSQ1.setVisibility(View.GONE);
        stopSQ2.setVisibility(View.GONE);
    }

    /**
     * Idle state: every play button is shown and no stop button is shown.
     */
    public void stopButton() {
        stopSQ1.setVisibility(View.GONE);
        stopSQ2.setVisibility(View.GONE);
        stopSQ3.setVisibility(View.GONE);
        playSQ1.setVisibility(View.VISIBLE);
        playSQ2.setVisibility(View.VISIBLE);
        playSQ3.setVisibility(View.VISIBLE);
    }

    // ***************************** BPM **************************************** //
    private void showBPM() {

        // The displayed BPM is the saved preset offset plus 82. For example, a preset of 38 gives
        // 120 BPM.
        mBPM3 = (mProgressD3 + 82);
        sProgressD3 = Integer.toString(mProgressD3);

        txtViewBpm.setText(mBPM3 + " ");
        Toast.makeText(this, mBPM3 + " BPM", Toast.LENGTH_SHORT).show();
    }

    public void initializeValues() {

        modo_pad1 = SharedPref.pPadD3_1;
        modo_pad2 = SharedPref.pPadD3_2;
        modo_pad3 = SharedPref.pPadD3_3;

        speedBPM = SharedPref.BPM_Value3;
        // parseInt throws NumberFormatException if the saved value is not a whole number.
        progress = Integer.parseInt(speedBPM);
        // Presets BPM Drum 3
        sProgressD3 = SharedPref.BPM_P3;
        mProgressD3 = Integer.parseInt(sProgressD3);
    }

    /**
     * Maps the saved choice "seq1".."seq8" to the matching sound id loaded into sp2. Any other
     * text leaves pad_1 unchanged.
     */
    public void assignValues() {

        if (modo_pad1.equals("seq1")) {
            pad_1 = sequence1;
        }
        if (modo_pad1.equals("seq2")) {
            pad_1 = sequence2;
        }
        if (modo_pad1.equals("seq3")) {
            pad_1 = sequence3;
        }
        if (modo_pad1.equals("seq4")) {
            pad_1 = sequence4;
        }
        if (modo_pad1.equals("seq5")) {
            pad_1 = sequence5;
        }
        if (modo_pad1.equals("seq6")) {
            pad_1 = sequence6;
        }
        if (modo_pad1.equals("seq7")) {
            pad_1 = sequence7;
        }
        if (modo_pad1.equals("seq8")) {
            pad_1 = sequence8;
        }
    }

    public void assignValues2() {

        if (modo_pad2.equals("seq1")) {
            pad_2 = sequence1;
        }
        if (modo_pad2.equals("seq2")) {
            pad_2 = sequence2;
        }
        if (modo_pad2.equals("seq3")) {
            pad_2 = sequence3;
        }
        if (modo_pad2.equals("seq4")) {
            pad_2 = sequence4;
        }
        if (modo_pad2.equals("seq5")) {
            pad_2 = sequence5;
        }
        if (modo_pad2.equals("seq6")) {
            pad_2 = sequence6;
        }
        if (modo_pad2.equals("seq7")) {
            pad_2 = sequence7;
        }
        if (modo_pad2.equals("seq8")) {
            pad_2 = sequence8;
        }
    }

    public void assignValues3() {

        if (modo_pad3.equals("seq1")) {
            pad_3 = sequence1;
        }
        if (modo_pad3.equals("seq2")) {
            pad_3 = sequence2;
        }
        if (modo_pad3.equals("seq3")) {
            pad_3 = sequence3;
        }
        if (modo_pad3.equals("seq4")) {
            pad_3 = sequence4;
        }
        if (modo_pad3.equals("seq5")) {
            pad_3 = sequence5;
        }
        if (modo_pad3.equals("seq6")) {
            pad_3 = sequence6;
        }
        if (modo_pad3.equals("seq7")) {
            pad_3 = sequence7;
        }
        if (modo_pad3.equals("seq8")) {
            pad_3 = sequence8;
        }
    }

    /**
     * Each tom configuration shows one group of three pads and hides the other two groups.
     * Btn2-Btn4 form the first group, btnA-btnC the second, and btnD-btnF the third.
     */
    public void configurationTom1() {
        Btn2.setVisibility(View.VISIBLE);
        Btn3.setVisibility(View.VISIBLE);
        Btn4.setVisibility(View.VISIBLE);
        btnA.setVisibility(View.GONE);
        btnB.setVisibility(View.GONE);
        btnC.setVisibility(View.GONE);
        btnD.setVisibility(View.GONE);
        btnE.setVisibility(View.GONE);
        btnF.setVisibility(View.GONE);
    }

    public void configurationTom2() {
        Btn2.setVisibility(View.GONE);
        Btn3.setVisibility(View.GONE);
        Btn4.setVisibility(View.GONE);
        btnA.setVisibility(View.VISIBLE);
        btnB.setVisibility(View.VISIBLE);
        btnC.setVisibility(View.VISIBLE);
        btnD.setVisibility(View.GONE);
        btnE.setVisibility(View.GONE);
        btnF.setVisibility(View.GONE);
    }

    public void configurationTom3() {
        Btn2.setVisibility(View.GONE);
        Btn3.setVisibility(View.GONE);
        Btn4.setVisibility(View.GONE);
        btnA.setVisibility(View.GONE);
        btnB.setVisibility(View.GONE);
        btnC.setVisibility(View.GONE);
        btnD.setVisibility(View.VISIBLE);
        btnE.setVisibility(View.VISIBLE);
        btnF.setVisibility(View.VISIBLE);
    }

}
