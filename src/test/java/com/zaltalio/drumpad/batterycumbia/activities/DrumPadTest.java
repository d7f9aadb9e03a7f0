/*
 * Checks the three drum pad screens by touching their buttons and reading, through the Screens
 * helpers, the two SoundPools each one keeps: sp for single hits and sp2 for looped sequences.
 * Tests seed preferences with Screens.store before a launch, because each pad reads its sequence
 * picks and tempo when it starts. They cover which sample each pad plays, how a saved tempo value
 * becomes a loop rate and a label, which picked sequence each loop button plays, the release of
 * both pools on leaving, DrumPad3's tom drawer, and navigation to home and settings.
 */
package com.zaltalio.drumpad.batterycumbia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.zaltalio.drumpad.batterycumbia.MainActivity;
import com.zaltalio.drumpad.batterycumbia.R;
import com.zaltalio.drumpad.batterycumbia.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrumPadTest {
    /**
     * The fifteen pad buttons, in one fixed order shared by all three screens; the sample table
     * below is indexed in this same order.
     */
    private static final int[] PADS = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5,
            R.id.btnF, R.id.btnG, R.id.btn8, R.id.btn9, R.id.btnA1, R.id.btnB1, R.id.btnC1,
            R.id.btnA2, R.id.btnB2, R.id.btnC2};

    private static void touch(Activity activity, int id) {
        long now = SystemClock.uptimeMillis();
        // Pads answer a raw ACTION_DOWN rather than a click, so a touch event at (1, 1) is
        // dispatched straight to the view.
        activity.findViewById(id).dispatchTouchEvent(
                MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void touchingEachPadPlaysItsOwnSample() throws Exception {
        // Expected sample for each screen (row) and pad (column). Sets share samples, such as
        // sound_1 on DrumPad1 pad 0 and on DrumPad2 pad 7, so each check counts only the expected
        // resource.
        int[][] samples = {
                {R.raw.sound_1, R.raw.sound_2, R.raw.sound_3, R.raw.sound_4, R.raw.sound_5,
                        R.raw.sound_6, R.raw.sound_7, R.raw.sound_8, R.raw.sound_9, R.raw.sound_12,
                        R.raw.sound_13, R.raw.sound_14, R.raw.sound_20, R.raw.sound_21, R.raw.sound_22},
                {R.raw.sound_10, R.raw.sound_15, R.raw.sound_16, R.raw.sound_17, R.raw.sound_18,
                        R.raw.sound_19, R.raw.sound_27, R.raw.sound_1, R.raw.sound_5, R.raw.sound_7,
                        R.raw.sound_8, R.raw.sound_12, R.raw.sound_13, R.raw.sound_14, R.raw.sound_28},
                {R.raw.sound_29, R.raw.sound_20, R.raw.sound_21, R.raw.sound_22, R.raw.sound_28,
                        R.raw.sound_6, R.raw.sound_26, R.raw.sound_11, R.raw.sound_9, R.raw.sound_23,
                        R.raw.sound_24, R.raw.sound_25, R.raw.sound_2, R.raw.sound_3, R.raw.sound_4}};
        Class<?>[] screens = {DrumPad1.class, DrumPad2.class, DrumPad3.class};
        for (int s = 0; s < screens.length; s++) {
            Activity pad = Screens.launch((Class<? extends Activity>) screens[s]).get();
            ShadowSoundPool sp = Screens.pool(pad, "sp");
            for (int i = 0; i < PADS.length; i++) {
                // Clearing before each touch means a count of 1 proves that this touch played the
                // sample, not an earlier pad that shares it.
                sp.clearPlayed();
                touch(pad, PADS[i]);
                assertEquals(screens[s].getSimpleName() + " pad " + i,
                        1, sp.getResourcePlaybacks(samples[s][i]).size());
            }
        }
    }

    @Test
    public void sequenceButtonsLoopTheChosenSequenceAtTheSavedRateAndStop() throws Exception {
        // Picks seq4, seq8 and seq1 for DrumPad2's three loop buttons and tempo value 45; the pad
        // is opened through MainActivity's btnDrum2, as a user reaches it.
        Screens.store("padD2_1", "seq4", "padD2_2", "seq8", "padD2_3", "seq1", "BPM_Value2", "45");
        MainActivity home = Screens.launch(MainActivity.class).get();
        home.findViewById(R.id.btnDrum2).performClick();
        ActivityController<DrumPad2> controller = Screens.follow(home, DrumPad2.class);
        DrumPad2 pad = controller.get();
        ShadowSoundPool sp2 = Screens.pool(pad, "sp2");

        int[] plays = {R.id.btn_sq1, R.id.btn_sq2, R.id.btn_sq3};
        int[] stops = {R.id.btn1_stop, R.id.btn2_stop, R.id.btn3_stop};
        // DrumPad2 maps the picks seq4, seq8 and seq1 to the seq_d, seq_h and seq_a resources.
        int[] chosen = {R.raw.seq_d, R.raw.seq_h, R.raw.seq_a};
        for (int i = 0; i < 3; i++) {
            pad.findViewById(plays[i]).performClick();
            List<ShadowSoundPool.Playback> loops = sp2.getResourcePlaybacks(chosen[i]);
            assertEquals(1, loops.size());
            // A loop of -1 makes SoundPool repeat until stopped; the rate is 50/45 minus the
            // correction 0.0610 for 45, about 1.050.
            assertEquals(-1, loops.get(0).loop);
            assertEquals(50f / 45 - 0.0610f, loops.get(0).rate, 1e-5);
            // Play and stop buttons swap visibility, so only one button of each pair shows at a
            // time.
            assertEquals(View.GONE, visibility(pad, plays[i]));
            assertEquals(View.VISIBLE, visibility(pad, stops[i]));

            pad.findViewById(stops[i]).performClick();
            assertEquals(View.GONE, visibility(pad, stops[i]));
            assertEquals(View.VISIBLE, visibility(pad, plays[i]));
        }

        pad.findViewById(R.id.btn_sq2).performClick();
        // Pausing the screen while a loop runs turns the pair back to play visible and stop gone.
        controller.pause();
        assertEquals(View.GONE, visibility(pad, R.id.btn2_stop));
        assertEquals(View.VISIBLE, visibility(pad, R.id.btn_sq2));
    }

    @Test
    public void eighthSequenceOfSetOneLoopsItsOwnSample() throws Exception {
        // DrumPad1 maps the pick seq8 to the seq_8 resource.
        Screens.store("para_padC1", "seq8");
        DrumPad1 pad = Screens.launch(DrumPad1.class).get();
        pad.findViewById(R.id.btn_sq1).performClick();
        assertEquals(1, Screens.pool(pad, "sp2").getResourcePlaybacks(R.raw.seq_8).size());
    }

    @Test
    public void leavingAPadReleasesBothSoundPools() throws Exception {
        Class<?>[] screens = {DrumPad1.class, DrumPad2.class, DrumPad3.class};
        for (Class<?> screen : screens) {
            ActivityController<? extends Activity> controller =
                    Screens.launch((Class<? extends Activity>) screen);
            Activity pad = controller.get();
            SoundPool sp = Screens.soundPool(pad, "sp");
            SoundPool sp2 = Screens.soundPool(pad, "sp2");
            pad.findViewById(R.id.btnHome).performClick();
            // The pad is left through btnHome and then taken through the rest of its lifecycle,
            // after which both pools must report released.
            controller.pause().stop().destroy();
            assertTrue(screen.getSimpleName(), released(sp) && released(sp2));
        }
    }

    /** SoundPool.release marks the pool released (PlayerBase state 0); the host shadows no more of it. */
    private static boolean released(SoundPool pool) {
        return (int) ReflectionHelpers.getField(pool, "mState") == 0;
    }

    @Test
    public void speedRuleMapsEachSavedValueToItsRate() throws Exception {
        // Correction for each saved value from 42 to 58, indexed by value minus 42; for 54 the
        // rate is 50/54 + 0.0341, about 0.960. The loop runs on to 60 to cover two values past the
        // table.
        float[] corrections = {-0.1105f, -0.0926f, -0.0765f, -0.0610f, -0.0469f, -0.0339f, -0.0211f,
                -0.0104f, 0f, 0.0097f, 0.0180f, 0.0267f, 0.0341f, 0.0412f, 0.0474f, 0.0529f, 0.0580f};
        for (int value = 42; value <= 60; value++) {
            Screens.store("BPM_Value1", Integer.toString(value));
            // Each pass launches a new pad, so the value just stored is the one read.
            DrumPad1 pad = Screens.launch(DrumPad1.class).get();
            pad.findViewById(R.id.btn_sq1).performClick();
            float rate = Screens.pool(pad, "sp2").getResourcePlaybacks(R.raw.seq_1).get(0).rate;
            // Values outside 42..58 leave the rate as it was: 0 on a new screen.
            float expected = value <= 58 ? 50f / value + corrections[value - 42] : 0f;
            assertEquals("value " + value, expected, rate, 1e-5);
        }
    }

    @Test
    public void viewBpmShowsSavedTempoWithEachPadsOffset() {
        // Stored progress 3 plus each pad's offset of 92, 109 and 82 gives 95, 112 and 85, each
        // shown with a trailing space.
        Screens.store("BPM_PG_D1", "3", "BPM_PG_D2", "3", "BPM_PG_D3", "3");
        assertEquals("95 ", bpm(Screens.launch(DrumPad1.class).get()));
        assertEquals("112 ", bpm(Screens.launch(DrumPad2.class).get()));
        assertEquals("85 ", bpm(Screens.launch(DrumPad3.class).get()));
    }

    private static String bpm(Activity pad) {
        return ((TextView) pad.findViewById(R.id.view_bpm)).getText().toString();
    }

    @Test
    public void endDrawerSwitchesTomGroupsAndGoesHome() {
        DrumPad3 pad = Screens.launch(DrumPad3.class).get();
        // DrumPad3 switches tom groups from an end-side drawer that btn_toms_select opens.
        DrawerLayout drawer = pad.findViewById(R.id.drawerLayout2);
        NavigationView nav = pad.findViewById(R.id.nav_view);
        int[][] groups = {{R.id.btn2, R.id.btn3, R.id.btn4}, {R.id.btnA1, R.id.btnB1, R.id.btnC1},
                {R.id.btnA2, R.id.btnB2, R.id.btnC2}};
        int[] items = {R.id.select_tom2, R.id.select_tom3, R.id.select_tom1};
        // Index into groups of the one group each menu item leaves visible: select_tom2 shows
        // btnA1 to btnC1, select_tom3 shows btnA2 to btnC2, and select_tom1 shows btn2 to btn4,
        // with the other groups GONE.
        int[] shownGroup = {1, 2, 0};
        for (int i = 0; i < items.length; i++) {
            pad.findViewById(R.id.btn_toms_select).performClick();
            // The host draws nothing, so settle drives the slide to its end before the open state
            // is read.
            Screens.settle(drawer);
            assertTrue(drawer.isDrawerOpen(GravityCompat.END));
            // Choosing an item closes the drawer as well as switching groups.
            nav.getMenu().performIdentifierAction(items[i], 0);
            Screens.settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.END));
            for (int g = 0; g < 3; g++) {
                for (int button : groups[g]) {
                    assertEquals(g == shownGroup[i] ? View.VISIBLE : View.GONE, visibility(pad, button));
                }
            }
        }
        // The main_home item starts MainActivity and finishes the pad.
        nav.getMenu().performIdentifierAction(R.id.main_home, 0);
        Screens.follow(pad, MainActivity.class);
        assertTrue(pad.isFinishing());
    }

    @Test
    public void homeConfigAndBackLeaveEachPad() {
        Class<?>[] screens = {DrumPad1.class, DrumPad2.class, DrumPad3.class};
        // The settings screen that each pad's btnConfig must start, in the same order as screens.
        Class<?>[] settings = {SettingsDrum1.class, SettingDrum2.class, SettingDrum3.class};
        for (int s = 0; s < screens.length; s++) {
            Class<? extends Activity> screen = (Class<? extends Activity>) screens[s];
            Activity pad = Screens.launch(screen).get();
            // Home and back each start MainActivity and finish the pad, while config only starts
            // the settings screen, so a new pad is launched for each step.
            pad.findViewById(R.id.btnHome).performClick();
            Screens.follow(pad, MainActivity.class);
            assertTrue(pad.isFinishing());

            pad = Screens.launch(screen).get();
            pad.findViewById(R.id.btnConfig).performClick();
            Screens.follow(pad, (Class<? extends Activity>) settings[s]);

            pad = Screens.launch(screen).get();
            pad.onBackPressed();
            Screens.follow(pad, MainActivity.class);
            assertTrue(pad.isFinishing());
        }
    }
}
