package com.zaltalio.drumpad.batterycumbia.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltalio.drumpad.batterycumbia.MainActivity;
import com.zaltalio.drumpad.batterycumbia.R;
import com.zaltalio.drumpad.batterycumbia.SharedPref;

/**
 * Presets screen: shows, for each drum pad, the saved tempo and the sequence chosen for each of
 * its three sequence buttons.
 */
public class Presets1 extends AppCompatActivity {
    private TextView txtPreset1, txtPreset2, txtPreset3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presets1);

        // Preferences must be loaded before the SharedPref fields are read below.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPref.obtenerPreferencias(preferences, getApplicationContext());

        txtPreset1 = findViewById(R.id.tv_preset1);
        txtPreset2 = findViewById(R.id.tv_preset2);
        txtPreset3 = findViewById(R.id.tv_preset3);

        // The tempo is shown as Settings shows it: the saved progress plus 92, 109 or 82.
        txtPreset1.setText("Drum 1: " + (Integer.parseInt(SharedPref.BPM_P1) + 92) + " BPM - "
                + SharedPref.paraPadC + ", " + SharedPref.paraPadD + ", " + SharedPref.paraPadE);
        txtPreset2.setText("Drum 2: " + (Integer.parseInt(SharedPref.BPM_P2) + 109) + " BPM - "
                + SharedPref.pPadD2_1 + ", " + SharedPref.pPadD2_2 + ", " + SharedPref.pPadD2_3);
        txtPreset3.setText("Drum 3: " + (Integer.parseInt(SharedPref.BPM_P3) + 82) + " BPM - "
                + SharedPref.pPadD3_1 + ", " + SharedPref.pPadD3_2 + ", " + SharedPref.pPadD3_3);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }
}
