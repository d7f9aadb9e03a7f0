/*
 * Runs a drum-pad screen: fifteen pad buttons each fire a one-shot sample from one SoundPool, and
 * three sequence buttons loop one of eight sequence samples from a second pool. onCreate reads
 * stored settings through SharedPref, loads both pools, then initializeValues, the three
 * assignValues methods, speedSQ and showBPM turn those settings into sample IDs, a playback rate
 * and a displayed BPM. playSound starts or stops a loop and swaps which play and stop buttons are
 * visible, while the navigation drawer switches which group of tom buttons is shown. onPause stops
 * the loops, onDestroy releases both pools, and onRestart rebuilds the activity so changed
 * settings are read again.
 */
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.zaltalio.drumpad.batterycumbia.MainActivity;
import com.zaltalio.drumpad.batterycumbia.R;
import com.zaltalio.drumpad.batterycumbia.SharedPref;

/**
 * Registers itself as the drawer's item listener in onCreate, so onNavigationItemSelected below
 * receives every drawer tap.
 */
public class DrumPad1 extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Pool for the one-shot pad samples sound1..sound15; its play calls never loop.
     */
    private SoundPool sp;
    /**
     * Pool for the looping sequence samples; only pad_1, pad_2 and pad_3 are played from it,
     * always with loop set to -1.
     */
    private SoundPool sp2;
    private int sound1;
    private int sound2;
    private int sound3;
    private int sound4;
    private int sound5;
    private int sound6;
    private int sound7;
    private int sound8;
    private int sound9;
    private int sound10;
    private int sound11;
    private int sound12;
    private int sound13;
    private int sound14;
    private int sound15;
    /**
     * Sample IDs returned by sp2.load; assignValues copies one of them into each pad_N.
     */
    private int sequence1;
    private int sequence2;
    private int sequence3;
    private int sequence4;
    private int sequence5;
    private int sequence6;
    private int sequence7;
    private int sequence8;
    /**
     * Sample ID each sequence button plays, chosen by matching modo_pad1..modo_pad3 against
     * "seq1".."seq8"; stays 0 on a fresh instance if no string matches.
     */
    private int pad_1;
    private int pad_2;
    private int pad_3;
    /**
     * Stream IDs returned by sp2.play, kept so loopSoundStop, onPause and playSound can stop or
     * pause a running loop; the sq1 button writes sound2StreamId while sq2 and sq3 write
     * sound1StreamId.
     */
    private int sound1StreamId;
    private int sound2StreamId;
    private DrawerLayout mDrawerLayout;
    private ImageButton btnHome,btnEdit;
    private Button Btn1,Btn2,Btn3,Btn4,Btn5,Btn6,Btn7,Btn8,Btn9;
    private Button btnA,btnB,btnC,btnD,btnE,btnF;
    private Button playSQ1,playSQ2,playSQ3;
    private Button stopSQ1,stopSQ2,stopSQ3;
    private TextView txtViewBpm;
    /**
     * Displayed BPM, computed in showBPM as mProgressD1 plus 92.
     */
    int mBPM1;
    /**
     * Stored BPM offset parsed from SharedPref.BPM_P1.
     */
    int mProgressD1;
    /**
     * Strings such as "seq1".."seq8" read from SharedPref; any other value leaves the matching
     * pad_N unchanged.
     */
    String modo_pad1,modo_pad2,modo_pad3;
    /**
     * Speed setting parsed from SharedPref.BPM_Value1; speedSQ only sets sRate for values 42 to
     * 58.
     */
    int progress;
    /**
     * Playback rate handed to every sp2.play call for the sequence loops.
     */
    float sRate;
    String speedBPM;
    /**
     * Static, so every instance and any other class reading it share the last value written by
     * initializeValues or showBPM.
     */
    public static String sProgressD1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_drum_pad1);

        //Obtenemos el valor asignado a la velocidad y configuracion de boton secuencia por el usuario
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Runs before initializeValues, which reads SharedPref's static fields, so those fields
        // are read only after this call has been made with the current preferences.
        SharedPref.obtenerPreferencias(prefs, getApplicationContext());

        // This work only for android 4.4+
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Combined flags hide the navigation and status bars and lay the content out beneath
            // them; the sticky immersive flag lets a swipe show the bars briefly without clearing
            // the hidden state.
            decorView.setSystemUiVisibility(
                    //Menú de navegación oculto
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            //Ocultar menú de estado.
                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        mDrawerLayout = findViewById(R.id.drawerLayout3);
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
        // Btn6 and Btn7 are bound to the ids btnF and btnG, while the field btnF is bound to
        // btnC2, so field names and layout ids do not line up.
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

        // Load the sounds
        sp = new SoundPool(5,AudioManager.STREAM_MUSIC,0);
        // SoundPool.load returns a sample ID at once and decodes in the background, so a tap that
        // arrives before decoding ends may produce no sound.
        sound1 = sp.load(getApplicationContext(),R.raw.sound_1,1);
        sound2 = sp.load(getApplicationContext(),R.raw.sound_2,1);
        sound3 = sp.load(getApplicationContext(),R.raw.sound_3,1);
        sound4 = sp.load(getApplicationContext(),R.raw.sound_4,1);
        sound5 = sp.load(getApplicationContext(),R.raw.sound_5,1);
        sound6 = sp.load(getApplicationContext(),R.raw.sound_6,1);
        sound7 = sp.load(getApplicationContext(),R.raw.sound_7,1);
        sound8 = sp.load(getApplicationContext(),R.raw.sound_8,1);
        sound9 = sp.load(getApplicationContext(),R.raw.sound_9,1);
        // From sound10 onward the field numbers differ from the resource numbers: sound10..sound15
        // hold sound_12, sound_13, sound_14, sound_20, sound_21 and sound_22.
        sound10 = sp.load(getApplicationContext(),R.raw.sound_12,1);
        sound11 = sp.load(getApplicationContext(),R.raw.sound_13,1);
        sound12 = sp.load(getApplicationContext(),R.raw.sound_14,1);
        sound13 = sp.load(getApplicationContext(),R.raw.sound_20,1);
        sound14 = sp.load(getApplicationContext(),R.raw.sound_21,1);
        sound15 = sp.load(getApplicationContext(),R.raw.sound_22,1);

        // Load the sequences
        sp2 = new SoundPool(2,AudioManager.STREAM_MUSIC,0);
        sequence1 = sp2.load(getApplicationContext(),R.raw.seq_1,1);
        sequence2 = sp2.load(getApplicationContext(),R.raw.seq_2,1);
        sequence3 = sp2.load(getApplicationContext(),R.raw.seq_3,1);
        sequence4 = sp2.load(getApplicationContext(),R.raw.seq_4,1);
        sequence5 = sp2.load(getApplicationContext(),R.raw.seq_5,1);
        sequence6 = sp2.load(getApplicationContext(),R.raw.seq_6,1);
        sequence7 = sp2.load(getApplicationContext(),R.raw.seq_7,1);
        sequence8 = sp2.load(getApplicationContext(),R.raw.seq_8,1);

        // The order matters. The pool loads must come first because assignValues copies the sample
        // IDs into pad_1..pad_3. initializeValues must come before the three assignValues calls,
        // speedSQ and showBPM, because they read modo_padN, progress and mProgressD1.
        initializeValues();
        assignValues();
        assignValues2();
        assignValues3();
        speedSQ();
        showBPM();

        // Each pad listener plays only on ACTION_DOWN so the sample fires when the finger lands,
        // not when it lifts; returning false leaves the event unconsumed so the button still shows
        // its normal pressed state.
        Btn1.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // on touch
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // play sound
                    sp.play(sound1, 1.0f, 1.0f, 0, 0, 1.0f);
                }
                return false;
            }

        });

        // Priority 1 here against 0 for Btn1 and btnA means that when all five streams of sp are
        // busy, these pads take priority over those two.
        Btn2.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // on touch
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // play sound
                    sp.play(sound2, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                return false;
            }

        });

        Btn3.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // on touch
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // play sound
                    sp.play(sound3, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                return false;
            }

        });

        Btn4.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // on touch
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // play sound
                    sp.play(sound4, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                return false;
            }

        });

        Btn5.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // on touch
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // play sound
                    sp.play(sound5, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                return false;
            }

        });

        Btn6.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // on touch
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // play sound
                    sp.play(sound6, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                return false;
            }

        });

        Btn7.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // on touch
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // play sound
                    sp.play(sound7, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                return false;
            }

        });

        Btn8.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // on touch
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // play sound
                    sp.play(sound8, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                return false;
            }

        });

        Btn9.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // on touch
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // play sound
                    sp.play(sound9, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                return false;
            }

        });

        // btnA..btnF play sound10..sound15 and are only shown or hidden by the configurationTom
        // methods.
        btnA.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // on touch
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // play sound
                    sp.play(sound10, 1.0f, 1.0f, 0, 0, 1.0f);
                }
                return false;
            }

        });

        btnB.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // on touch
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // play sound
                    sp.play(sound11, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                return false;
            }

        });

        btnC.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // on touch
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // play sound
                    sp.play(sound12, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                return false;
            }

        });

        btnD.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // on touch
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // play sound
                    sp.play(sound13, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                return false;
            }

        });

        btnE.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // on touch
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // play sound
                    sp.play(sound14, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                return false;
            }

        });

        btnF.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // on touch
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // play sound
                    sp.play(sound15, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                return false;
            }

        });

    }

    /**
     * Handles the sequence buttons by view id: each start case first stops both tracked loops so
     * only the new loop sounds, then plays the selected pad sample forever at sRate and updates
     * button visibility.
     */
    public void playSound(View view) {
        switch (view.getId()) {

        case R.id.btn_sq1:

            loopSoundStop();
            // Loop -1 repeats the sample until stop is called on the returned stream ID; the new
            // ID replaces the one stored before.
            sound2StreamId = sp2.play(pad_1, 1.0f, 1.0f, 0, -1, sRate);
            sp2.pause(sound1StreamId);
            playActivate();

            break;

        case R.id.btn_sq2:

            // The sq2 and sq3 cases both store into sound1StreamId and pause sound2StreamId, so at
            // most one of these two IDs is tracked at a time.
            loopSoundStop();
            sound1StreamId = sp2.play(pad_2, 1.0f, 1.0f, 0, -1, sRate);
            sp2.pause(sound2StreamId);
            playActivate2();


            break;

        case R.id.btn_sq3:

            loopSoundStop();
            sound1StreamId = sp2.play(pad_3, 1.0f, 1.0f, 0, -1, sRate);
            sp2.pause(sound2StreamId);
            playActivate3();

            break;

        // Any view id other than the three sequence buttons ends up here, stopping both loops and
        // showing all three play buttons again.
        default:

            loopSoundStop();
            sp2.stop(sound2StreamId);
            stopButton();
        }
    }


    //Definimos los eventos onClick el cual se encarga de escuchar un evento sobre el botón
    public void onClick(View v) {

        // Dispatches by view id; an id not listed here does nothing.
        switch (v.getId()) {

            case R.id.btn_toms_select:
                mDrawerLayout.openDrawer(GravityCompat.END);
                break;

            // finish() after startActivity drops this screen from the back stack, so going back
            // from MainActivity does not return here.
            case R.id.btnHome:
                Intent a = new Intent(this,MainActivity.class);
                startActivity(a);
                finish();
                break;

            case R.id.btnConfig:
                // Leaving for the settings screen also finishes this activity, and since the next
                // DrumPad1 runs onCreate again, changed settings take effect there.
                Intent ScreenEdit = new Intent(this,SettingsDrum1.class);
                startActivity(ScreenEdit);
                finish();
                break;

        }

    }

    //Navigation menu
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Only four item ids are handled; any other id just closes the drawer below.
        int id = menuItem.getItemId();
        if (id == R.id.main_home) {
            Intent intentV = new Intent(DrumPad1.this, MainActivity.class);
            startActivity(intentV);
            finish();

        } else if (id == R.id.select_tom1) {
            configurationTom1();

        } else if (id == R.id.select_tom2) {
            configurationTom2();

        } else if (id == R.id.select_tom3) {
            configurationTom3();

        }

            // Runs for every item, including main_home after finish(); returning true marks the
            // item as handled.
            mDrawerLayout.closeDrawer(GravityCompat.END);
            return true;
    }


    //Detiene las secuencias de audio
    void loopSoundStop() {
        // Stopping both stream IDs covers whichever sequence is running, since playSound stores
        // the latest stream in one of these two fields.
        sp2.stop(sound1StreamId);
        sp2.stop(sound2StreamId);
    }

    //Calcula la velocidad de reproducción de las secuencias según el valor de progress
    private void speedSQ() {
        // Base rate is 50 divided by progress, so progress 50 gives 1.0, lower values play faster
        // and higher values slower; the float cast avoids integer division.
        float basePlaybackSpeed = 50 / ((float)progress);

        // The 0.1 floor only applies when progress is above 500, so it never affects the 42 to 58
        // cases below.
        if (basePlaybackSpeed < 0.1) {
            basePlaybackSpeed = 0.1f;
        }

        // Each case adds a fixed correction to the base; for example progress 42 gives 50/42 ≈
        // 1.1905 minus 0.1105 ≈ 1.080, and progress 58 gives 50/58 ≈ 0.8621 plus 0.0580 ≈ 0.920.
        if(progress == 42) {
            sRate = basePlaybackSpeed - 0.1105f;
        }

        if(progress == 43) {
            sRate = basePlaybackSpeed - 0.0926f;
        }

        if(progress == 44) {
            sRate = basePlaybackSpeed - 0.0765f;
        }

        if(progress == 45) {
            sRate = basePlaybackSpeed - 0.0610f;
        }

        if(progress == 46) {
            sRate = basePlaybackSpeed - 0.0469f;
        }

        if(progress == 47) {
            sRate = basePlaybackSpeed - 0.0339f;
        }

        if(progress == 48) {
            sRate = basePlaybackSpeed - 0.0211f;
        }

        if(progress == 49) {
            sRate = basePlaybackSpeed - 0.0104f;
        }

        // At 50 the correction is zero, so sRate is exactly 1.0 and the loops play at normal
        // speed; values outside 42 to 58 leave sRate at its previous value.
        if(progress == 50) {
            sRate = basePlaybackSpeed - 0;
        }

        if(progress == 51) {
            sRate = basePlaybackSpeed + 0.0097f;
        }

        if(progress == 52) {
            sRate = basePlaybackSpeed + 0.0180f;
        }

        if(progress == 53) {
            sRate = basePlaybackSpeed + 0.0267f;
        }

        if(progress == 54) {
            sRate = basePlaybackSpeed + 0.0341f;
        }

        if(progress == 55) {
            sRate = basePlaybackSpeed + 0.0412f;
        }

        if(progress == 56) {
            sRate = basePlaybackSpeed + 0.0474f;
        }

        if(progress == 57) {
            sRate = basePlaybackSpeed + 0.0529f;
        }

        if(progress == 58) {
            sRate = basePlaybackSpeed + 0.0580f;
        }
    }


    //Este método se ejecuta cuando se producirá el cambio entre actividades
    @Override
    public void onBackPressed() {

        // Opens MainActivity and finishes this screen before the default back handling runs.
        Intent intentV = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intentV);
        finish();
        super.onBackPressed();

    }


    //Reinicia la actividad al regresar al activity
    @Override
    protected void onRestart() {
        super.onRestart();
        // recreate() destroys and rebuilds the activity, so onCreate runs again and rereads
        // preferences, reloads both pools and resets button state.
        recreate();
    }

    //Detiene todos los procesos si la actividad es puesta en segundo plano
    @Override
    protected void onPause() {
        super.onPause();
        // Stops both loops whenever the screen leaves the foreground and resets the buttons, so a
        // sequence never keeps playing in the background.
        sp2.stop(sound1StreamId);
        sp2.stop(sound2StreamId);
        stopButton();
    }

    //Libera los sonidos cargados al destruir la actividad
    @Override
    protected void onDestroy() {
        // Frees both pools and their loaded samples; onRestart's recreate builds new ones.
        sp.release();
        // After release the pools can no longer play, so no play call may follow onDestroy.
        sp2.release();
        super.onDestroy();
    }

    //Organiza los botones cuando la secuencia 1 está en on.
    public void playActivate() {
        // While sequence 1 plays, its play button is hidden and only its stop button shows; the
        // other sequences keep their play buttons so the user can switch directly.
        playSQ1.setVisibility(View.GONE);
        playSQ2.setVisibility(View.VISIBLE);
        playSQ3.setVisibility(View.VISIBLE);
        stopSQ1.setVisibility(View.VISIBLE);
        stopSQ2.setVisibility(View.GONE);
        stopSQ3.setVisibility(View.GONE);

    }

    //Organiza los botones cuando la secuencia 2 está en on.
    public void playActivate2() {
        // Same pattern for sequence 2: hide its play button, show only its stop button, keep play
        // for 1 and 3.
        playSQ1.setVisibility(View.VISIBLE);
        playSQ2.setVisibility(View.GONE);
        playSQ3.setVisibility(View.VISIBLE);
        stopSQ2.setVisibility(View.VISIBLE);
        stopSQ1.setVisibility(View.GONE);
        stopSQ3.setVisibility(View.GONE);

    }

    //Organiza los botones cuando la secuencia 3 está en on.
    public void playActivate3() {
        // Same pattern for sequence 3: hide its play button, show only its stop button, keep play
        // for 1 and 2.
        playSQ1.setVisibility(View.VISIBLE);
        playSQ2.setVisibility(View.VISIBLE);
        playSQ3.setVisibility(View.GONE);
        stopSQ3.setVisibility(View.VISIBLE);
        stopSQ1.setVisibility(View.GONE);
        stopSQ2.setVisibility(View.GONE);

    }

    //Oculta los botones de stop y muestra los de play.
    public void stopButton() {
        // Returns the sequence buttons to the idle state, with all three play buttons visible and
        // no stop buttons.
        stopSQ1.setVisibility(View.GONE);
        stopSQ2.setVisibility(View.GONE);
        stopSQ3.setVisibility(View.GONE);
        playSQ1.setVisibility(View.VISIBLE);
        playSQ2.setVisibility(View.VISIBLE);
        playSQ3.setVisibility(View.VISIBLE);

    }

    //Método que se inicia al instanciar la actividad.
    private void showBPM() {
       //Calculamos el BPM a partir del progress guardado.
        mBPM1 = mProgressD1 + 92;

        //Guardamos la variable int mProgressD1 en un String.
        sProgressD1 = Integer.toString(mProgressD1);

        // The BPM is shown followed by a space; for example a stored offset of 8 displays "100 ".
        txtViewBpm.setText(mBPM1 + " "); //txtViewBpm es el TextView en el cual se visualiza el BPM
    }


    /**
     * Copies settings out of SharedPref's static fields; Integer.parseInt throws
     * NumberFormatException if either BPM string is null or not an integer, which would stop
     * onCreate.
     */
    public void initializeValues() {

        modo_pad1 = SharedPref.paraPadC;
        modo_pad2 = SharedPref.paraPadD;
        modo_pad3 = SharedPref.paraPadE;

        speedBPM = SharedPref.BPM_Value1;
        // Parsed value feeds speedSQ, which turns it into the loop playback rate.
        progress = Integer.parseInt(speedBPM);

        sProgressD1 = SharedPref.BPM_P1;
        // Parsed offset feeds showBPM, which adds 92 to it for display.
        mProgressD1 = Integer.parseInt(sProgressD1);
    }


    /**
     * Maps modo_pad1 to the matching sequence sample ID; a null modo_pad1 throws
     * NullPointerException from equals, and an unmatched string leaves pad_1 as it was.
     */
    public void assignValues() {

        if(modo_pad1.equals("seq1")) {
            pad_1 = sequence1;
        }
        if(modo_pad1.equals("seq2")) {
            pad_1 = sequence2;
        }
        if(modo_pad1.equals("seq3")) {
            pad_1 = sequence3;
        }
        if(modo_pad1.equals("seq4")) {
            pad_1 = sequence4;
        }
        if(modo_pad1.equals("seq5")) {
            pad_1 = sequence5;
        }
        if(modo_pad1.equals("seq6")) {
            pad_1 = sequence6;
        }
        if(modo_pad1.equals("seq7")) {
            pad_1 = sequence7;
        }
        if(modo_pad1.equals("seq8")) {
            pad_1 = sequence8;
        }
    }

    /**
     * Same mapping as assignValues, for modo_pad2 and pad_2, used by the second sequence button.
     */
    public void assignValues2() {
        if(modo_pad2.equals("seq1")) {
            pad_2 = sequence1;
        }
        if(modo_pad2.equals("seq2")) {
            pad_2 = sequence2;
        }
        if(modo_pad2.equals("seq3")) {
            pad_2 = sequence3;
        }
        if(modo_pad2.equals("seq4")) {
            pad_2 = sequence4;
        }
        if(modo_pad2.equals("seq5")) {
            pad_2 = sequence5;
        }
        if(modo_pad2.equals("seq6")) {
            pad_2 = sequence6;
        }
        if(modo_pad2.equals("seq7")) {
            pad_2 = sequence7;
        }
        if(modo_pad2.equals("seq8")) {
            pad_2 = sequence8;
        }
    }

    /**
     * Same mapping again, for modo_pad3 and pad_3, used by the third sequence button.
     */
    public void assignValues3() {
        if(modo_pad3.equals("seq1")) {
            pad_3 = sequence1;
        }
        if(modo_pad3.equals("seq2")) {
            pad_3 = sequence2;
        }
        if(modo_pad3.equals("seq3")) {
            pad_3 = sequence3;
        }
        if(modo_pad3.equals("seq4")) {
            pad_3 = sequence4;
        }
        if(modo_pad3.equals("seq5")) {
            pad_3 = sequence5;
        }
        if(modo_pad3.equals("seq6")) {
            pad_3 = sequence6;
        }
        if(modo_pad3.equals("seq7")) {
            pad_3 = sequence7;
        }
        if(modo_pad3.equals("seq8")) {
            pad_3 = sequence8;
        }
    }

    //Método que activa el Layout de sonidos correctos para Tom1.
    public void configurationTom1(){
        // Tom1 shows Btn2..Btn4 and hides all six letter buttons; Btn1 and Btn5..Btn9 are not
        // touched by any configuration method.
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

    //Método que activa el Layout de sonidos correctos para Tom2.
    public void configurationTom2(){
        // Tom2 swaps Btn2..Btn4 for btnA..btnC and keeps btnD..btnF hidden.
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

    //Método que activa el Layout de sonidos correctos para Tom3.
    public void configurationTom3(){
        // Tom3 shows only btnD..btnF of the switchable buttons, hiding Btn2..Btn4 and btnA..btnC.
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
