/*
 * Checks that Presets1, opened from MainActivity's btnPresets, lists each drum set's tempo and
 * three sequence picks as the other screens saved them, and that back returns home.
 */
package com.zaltalio.drumpad.batterycumbia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;
import android.widget.TextView;

import com.zaltalio.drumpad.batterycumbia.MainActivity;
import com.zaltalio.drumpad.batterycumbia.R;
import com.zaltalio.drumpad.batterycumbia.Screens;
import com.zaltalio.drumpad.batterycumbia.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Presets1Test {

    @Test
    public void showsSavedTempoAndPicksOfEachPadAndBackOpensHome() {
        Settings settings = Screens.launch(Settings.class).get();
        ((SeekBar) settings.findViewById(R.id.sb_speed2)).setProgress(12);
        settings.findViewById(R.id.btnSave2).performClick();

        SettingDrum3 padSettings = Screens.settingsOf(DrumPad3.class, SettingDrum3.class).get();
        // Row 3 picks seq4 for DrumPad3's second button and btnCheck saves it; every entry not set
        // here keeps the value a new start shows.
        Screens.clickRow(Screens.openPicker(padSettings, R.id.btn_S2), 3, R.id.btnDetener);
        Screens.close();
        padSettings.findViewById(R.id.btnCheck).performClick();

        MainActivity home = Screens.launch(MainActivity.class).get();
        home.findViewById(R.id.btnPresets).performClick();
        Presets1 presets = Screens.follow(home, Presets1.class).get();
        assertEquals("Drum 1: 100 BPM - seq1, seq2, seq7", text(presets, R.id.tv_preset1));
        assertEquals("Drum 2: 121 BPM - seq2, seq3, seq7", text(presets, R.id.tv_preset2));
        assertEquals("Drum 3: 90 BPM - seq3, seq4, seq7", text(presets, R.id.tv_preset3));

        // Back starts MainActivity and finishes the presets screen.
        presets.onBackPressed();
        Screens.follow(presets, MainActivity.class);
        assertTrue(presets.isFinishing());
    }

    private static String text(Presets1 presets, int id) {
        return ((TextView) presets.findViewById(id)).getText().toString();
    }
}
