/*
 * Checks the per-pad settings screens, each reached from its pad's btnConfig through
 * Screens.settingsOf. Each screen has three buttons labelled with the pad's current sequences. A
 * button opens a dialog whose eight rows can preview a sequence on a MediaPlayer or pick it, and
 * closing the dialog puts the pick into a static SharedPref field. Tests then check which button
 * or lifecycle step writes that pick to preferences, and that the pad loops the new pick.
 */
package com.zaltalio.drumpad.batterycumbia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltalio.drumpad.batterycumbia.R;
import com.zaltalio.drumpad.batterycumbia.Screens;
import com.zaltalio.drumpad.batterycumbia.SharedPref;
import com.zaltalio.drumpad.batterycumbia.dialogs.SelectAudio;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PadSettingsTest {

    @Before
    public void noPickYet() {
        // The static is reset before each test so that nothing an earlier test set carries over.
        SelectAudio.keySound = null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String stored(String key) {
        return PreferenceManager.getDefaultSharedPreferences(
                org.robolectric.RuntimeEnvironment.getApplication()).getString(key, null);
    }

    @Test
    public void buttonsShowEachPadsCurrentSequence() {
        // Seeds all nine sequence keys with distinct values: DrumPad1 uses para_padC1, para_padD1
        // and para_padE1, the other sets use padD2_n and padD3_n, and each button shows seqN as
        // "secuencia N".
        Screens.store("para_padC1", "seq4", "para_padD1", "seq1", "para_padE1", "seq8",
                "padD2_1", "seq2", "padD2_2", "seq5", "padD2_3", "seq7",
                "padD3_1", "seq3", "padD3_2", "seq6", "padD3_3", "seq8");
        Activity one = Screens.settingsOf(DrumPad1.class, SettingsDrum1.class).get();
        assertEquals("secuencia 4", text(one, R.id.btn_dialog1));
        assertEquals("secuencia 1", text(one, R.id.btn_dialog2));
        assertEquals("secuencia 8", text(one, R.id.btn_dialog3));
        Activity two = Screens.settingsOf(DrumPad2.class, SettingDrum2.class).get();
        assertEquals("secuencia 2", text(two, R.id.btn_S1));
        assertEquals("secuencia 5", text(two, R.id.btn_S2));
        assertEquals("secuencia 7", text(two, R.id.btn_S3));
        Activity three = Screens.settingsOf(DrumPad3.class, SettingDrum3.class).get();
        assertEquals("secuencia 3", text(three, R.id.btn_S1));
        assertEquals("secuencia 6", text(three, R.id.btn_S2));
        assertEquals("secuencia 8", text(three, R.id.btn_S3));
    }

    @Test
    public void pickerPreviewsPicksAndStoresIntoThePadsField() throws Exception {
        SettingDrum2 settings = Screens.settingsOf(DrumPad2.class, SettingDrum2.class).get();
        // The dialog names the pad after the button that opened it, here Pad_S2, and announces it
        // in a toast.
        RecyclerView rows = Screens.openPicker(settings, R.id.btn_S2);
        TextView idPad = ShadowDialog.getLatestDialog().findViewById(R.id.txv_idPad);
        assertEquals("Pad_S2", idPad.getText().toString());
        assertEquals("Editar Pad: Pad_S2", ShadowToast.getTextOfLatestToast());
        assertEquals(8, rows.getAdapter().getItemCount());

        DataSource seqC = DataSource.toDataSource(
                "android.resource://com.zaltalio.drumpad.batterycumbia/" + R.raw.seq_c);
        // A preview plays the row's resource by its android.resource URI; registering 1000 ms
        // media info for that source lets the host's player prepare and play it.
        ShadowMediaPlayer.addMediaInfo(seqC, new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Rows count from 0, so row 2 holds seq_c and stands for seq3.
        Screens.clickRow(rows, 2, R.id.btnReproducir);
        MediaPlayer preview = player(rows);
        assertEquals(seqC, shadowOf(preview).getDataSource());
        assertTrue(preview.isPlaying());

        DataSource seqD = DataSource.toDataSource(
                "android.resource://com.zaltalio.drumpad.batterycumbia/" + R.raw.seq_d);
        ShadowMediaPlayer.addMediaInfo(seqD, new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Previewing another row ends the previous player before the adapter holds a new one on
        // seq_d.
        Screens.clickRow(rows, 3, R.id.btnReproducir);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(preview).getState());
        assertEquals(seqD, shadowOf(player(rows)).getDataSource());

        // btnDetener picks the row, and the pick reaches SharedPref.pPadD2_2 as "seq3" only once
        // the dialog closes.
        Screens.clickRow(rows, 2, R.id.btnDetener);
        assertEquals("Añadido", ShadowToast.getTextOfLatestToast());
        Screens.close();
        assertEquals("seq3", SharedPref.pPadD2_2);
    }

    /**
     * Reads the adapter's private mediaPlayer field, which is replaced on each preview, so it must
     * be called after the click being checked.
     */
    private static MediaPlayer player(RecyclerView rows) throws Exception {
        java.lang.reflect.Field f = rows.getAdapter().getClass().getDeclaredField("mediaPlayer");
        f.setAccessible(true);
        return (MediaPlayer) f.get(rows.getAdapter());
    }

    @Test
    public void eachDrumSetPreviewsAndStoresItsOwnSequences() throws Exception {
        Class<?>[][] screens = {{DrumPad1.class, SettingsDrum1.class}, {DrumPad3.class, SettingDrum3.class}};
        int[] buttons = {R.id.btn_dialog1, R.id.btn_S3};
        // Row 7 is seq_8 for DrumPad1 but seqv_8 for DrumPad3, and the pick lands in paraPadC or
        // pPadD3_3 according to the button that opened the picker.
        int[] rowEight = {R.raw.seq_8, R.raw.seqv_8};
        for (int s = 0; s < screens.length; s++) {
            Activity settings = Screens.settingsOf((Class<? extends Activity>) screens[s][0],
                    (Class<? extends Activity>) screens[s][1]).get();
            RecyclerView rows = Screens.openPicker(settings, buttons[s]);
            DataSource source = DataSource.toDataSource(
                    "android.resource://com.zaltalio.drumpad.batterycumbia/" + rowEight[s]);
            ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(1000, 0));
            Screens.clickRow(rows, 7, R.id.btnReproducir);
            assertEquals(source, shadowOf(player(rows)).getDataSource());
            Screens.clickRow(rows, 7, R.id.btnDetener);
            Screens.close();
            assertEquals("seq8", s == 0 ? SharedPref.paraPadC : SharedPref.pPadD3_3);
        }
    }

    @Test
    public void closingWithNoPickStoresNothing() {
        // Closing the dialog without a pick leaves the field at its stored value.
        Screens.store("padD3_1", "seq5");
        SettingDrum3 settings = Screens.settingsOf(DrumPad3.class, SettingDrum3.class).get();
        Screens.openPicker(settings, R.id.btn_S1);
        Screens.close();
        assertEquals("seq5", SharedPref.pPadD3_1);
    }

    @Test
    public void checkSavesAndThePadLoopsTheNewPick() throws Exception {
        SettingsDrum1 settings = Screens.settingsOf(DrumPad1.class, SettingsDrum1.class).get();
        RecyclerView rows = Screens.openPicker(settings, R.id.btn_dialog2);
        Screens.clickRow(rows, 4, R.id.btnDetener);
        Screens.close();
        // btnCheck writes the pick to preferences and starts DrumPad1, whose second loop button
        // then plays seq_5.
        settings.findViewById(R.id.btnCheck).performClick();
        assertEquals("seq5", stored("para_padD1"));
        DrumPad1 pad = Screens.follow(settings, DrumPad1.class).get();
        assertTrue(settings.isFinishing());
        pad.findViewById(R.id.btn_sq2).performClick();
        assertEquals(1, Screens.pool(pad, "sp2").getResourcePlaybacks(R.raw.seq_5).size());
    }

    @Test
    public void homeLeavesWithoutSavingCloseSavesAndBackIsIgnored() {
        // For each set: pad, settings screen, picker button, the button that leaves, and that
        // picker's preference key; SettingDrum2 leaves through btnBack rather than btnHome.
        Object[][] screens = {{DrumPad1.class, SettingsDrum1.class, R.id.btn_dialog1, R.id.btnHome, "para_padC1"},
                {DrumPad2.class, SettingDrum2.class, R.id.btn_S1, R.id.btnBack, "padD2_1"},
                {DrumPad3.class, SettingDrum3.class, R.id.btn_S1, R.id.btnHome, "padD3_1"}};
        for (Object[] screen : screens) {
            ActivityController<? extends Activity> controller =
                    Screens.settingsOf((Class<? extends Activity>) screen[0], (Class<? extends Activity>) screen[1]);
            Activity settings = controller.get();
            // Back is ignored, and the screen stays open.
            settings.onBackPressed();
            assertFalse(settings.isFinishing());

            RecyclerView rows = Screens.openPicker(settings, (Integer) screen[2]);
            Screens.clickRow(rows, 5, R.id.btnDetener);
            Screens.close();
            // Leaving by button returns to the pad without storing the row-5 pick, seq6.
            settings.findViewById((Integer) screen[3]).performClick();
            assertNotEquals("seq6", stored((String) screen[4]));
            Screens.follow(settings, (Class<? extends Activity>) screen[0]);
            assertTrue(settings.isFinishing());

            controller = Screens.settingsOf((Class<? extends Activity>) screen[0], (Class<? extends Activity>) screen[1]);
            rows = Screens.openPicker(controller.get(), (Integer) screen[2]);
            Screens.clickRow(rows, 5, R.id.btnDetener);
            Screens.close();
            // Running the screen through pause, stop and destroy does store the pick.
            controller.pause().stop().destroy();
            assertEquals("seq6", stored((String) screen[4]));
        }
    }
}
