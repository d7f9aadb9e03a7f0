/*
 * Drives the app-wide Settings screen under Robolectric and checks what its controls leave behind:
 * the night-mode switch and the theme of the screen it restarts, the three tempo bars with their
 * labels, save buttons and stored preference strings, how a saved tempo reaches DrumPad1's label
 * and loop rate, and where up and back lead.
 */
package com.zaltalio.drumpad.batterycumbia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.zaltalio.drumpad.batterycumbia.activities.DrumPad1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void nightModeSwitchStoresChoiceAndReopensInOtherTheme() {
        Settings settings = Screens.launch(Settings.class).get();
        assertTrue(Screens.isLightTheme(settings));
        // Clicking the switch stores the choice and finishes this screen, and the follow below
        // shows that a new Settings is started rather than this one being changed in place.
        settings.findViewById(R.id.myswitch).performClick();
        assertTrue(new SharedPref(settings).loadNightModeState());
        assertTrue(settings.isFinishing());

        // The restarted screen reads the stored flag, so it comes up dark with the switch on, and
        // a second click stores false again.
        Settings dark = Screens.follow(settings, Settings.class).get();
        assertFalse(Screens.isLightTheme(dark));
        Switch myswitch = dark.findViewById(R.id.myswitch);
        assertTrue(myswitch.isChecked());
        myswitch.performClick();
        assertFalse(new SharedPref(dark).loadNightModeState());
    }

    @Test
    public void seekBarShowsTempoAndSaveStoresItForEachPad() {
        int[] bars = {R.id.sb_speed1, R.id.sb_speed2, R.id.sb_speed3};
        int[] shown = {R.id.tv_bpm1, R.id.tv_bpm2, R.id.tv_bpm3};
        int[] saves = {R.id.btnSave1, R.id.btnSave2, R.id.btnSave3};
        // Per-pad label offsets: a bar at progress p shows p plus its pad's offset, so progress 4
        // on pad 1 reads "96 BPM", 5 on pad 2 "114 BPM" and 6 on pad 3 "88 BPM".
        int[] offsets = {92, 109, 82};
        Settings settings = Screens.launch(Settings.class).get();
        for (int pad = 0; pad < 3; pad++) {
            View save = settings.findViewById(saves[pad]);
            // The save button stays hidden until its bar moves, and hides again once the value is
            // saved.
            assertEquals(View.GONE, save.getVisibility());
            ((SeekBar) settings.findViewById(bars[pad])).setProgress(4 + pad);
            String bpm = (4 + pad + offsets[pad]) + " BPM";
            assertEquals(bpm, ((TextView) settings.findViewById(shown[pad])).getText().toString());
            assertEquals(View.VISIBLE, save.getVisibility());

            save.performClick();
            assertEquals("Guardado " + bpm, ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, save.getVisibility());
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(settings);
            // Saving stores two strings: the progress itself under BPM_PG_D, and under BPM_Value a
            // value that falls as progress rises, so progress 4, 5 and 6 give "54", "53" and "52".
            assertEquals(Integer.toString(54 - pad), prefs.getString("BPM_Value" + (pad + 1), null));
            assertEquals(Integer.toString(4 + pad), prefs.getString("BPM_PG_D" + (pad + 1), null));
        }
    }

    @Test
    public void savedTempoDrivesThePadDisplayAndLoopRate() throws Exception {
        Settings settings = Screens.launch(Settings.class).get();
        ((SeekBar) settings.findViewById(R.id.sb_speed1)).setProgress(4);
        settings.findViewById(R.id.btnSave1).performClick();

        DrumPad1 pad = Screens.launch(DrumPad1.class).get();
        // Progress 4 is stored as "4" and "54": the pad adds its offset 92 to the first for the
        // label, and loops at 50/54 plus the correction 0.0341 for 54, about 0.960.
        assertEquals("96 ", ((TextView) pad.findViewById(R.id.view_bpm)).getText().toString());
        pad.findViewById(R.id.btn_sq1).performClick();
        ShadowSoundPool.Playback loop = Screens.pool(pad, "sp2").getResourcePlaybacks(R.raw.seq_1).get(0);
        assertEquals(50f / 54 + 0.0341f, loop.rate, 1e-5);
    }

    @Test
    public void upFinishesAndBackOpensHome() {
        Settings settings = Screens.launch(Settings.class).get();
        // The action-bar up item only finishes the screen, while back also starts MainActivity
        // before finishing.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());

        settings = Screens.launch(Settings.class).get();
        settings.onBackPressed();
        Screens.follow(settings, MainActivity.class);
        assertTrue(settings.isFinishing());
    }
}
