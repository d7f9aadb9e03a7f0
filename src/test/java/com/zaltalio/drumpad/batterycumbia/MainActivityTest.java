/*
 * Robolectric tests for the home screen, run without a device. Each test starts a fresh
 * MainActivity through Screens.launch and drives it by clicks, drawer menu actions or lifecycle
 * calls. It then checks which screen is started next, whether home is finishing, and what dialog,
 * toast or theme appears. SharedPref is written directly in one test to set the night mode that
 * MainActivity reads when it restarts.
 */
package com.zaltalio.drumpad.batterycumbia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.zaltalio.drumpad.batterycumbia.activities.DrumPad1;
import com.zaltalio.drumpad.batterycumbia.activities.DrumPad2;
import com.zaltalio.drumpad.batterycumbia.activities.DrumPad3;
import com.zaltalio.drumpad.batterycumbia.activities.Presets1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsActionBarDrawerAndMenu() {
        MainActivity home = Screens.launch(MainActivity.class).get();
        assertNotNull(home.getSupportActionBar());
        assertTrue(Screens.isLightTheme(home));
        assertNotNull(home.findViewById(R.id.adView));
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        // Clicking the home item stands in for the action bar's navigation button, which should
        // open the start-side drawer.
        shadowOf(home).clickMenuItem(android.R.id.home);
        Screens.settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        NavigationView nav = home.findViewById(R.id.nav_view);
        // Seven is the number of items that drawerItemsOpenScreensLinksAndAbout exercises: two
        // drum pads, settings, three links and about.
        assertEquals(7, nav.getMenu().size());
    }

    @Test
    public void buttonsOpenTheirScreenThroughTheInterstitialAndFinishHome() {
        // buttons and screens are parallel arrays: index i pairs a home button with the activity
        // it should open, so both must stay the same length and order.
        int[] buttons = {R.id.btnDrum1, R.id.btnDrum2, R.id.btnDrum3, R.id.btnPresets};
        Class<?>[] screens = {DrumPad1.class, DrumPad2.class, DrumPad3.class, Presets1.class};
        for (int i = 0; i < buttons.length; i++) {
            // A new home is launched on each pass because the previous one is left finishing.
            MainActivity home = Screens.launch(MainActivity.class).get();
            home.findViewById(buttons[i]).performClick();
            Screens.follow(home, (Class<? extends Activity>) screens[i]);
            assertTrue(home.isFinishing());
        }
    }

    /**
     * Opens the drawer without animation, fires the menu item directly, and requires the drawer to
     * be closed afterwards, so every item handler must close it.
     */
    private MainActivity pick(int item) {
        MainActivity home = Screens.launch(MainActivity.class).get();
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView nav = home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(item, 0);
        Screens.settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        return home;
    }

    @Test
    public void drawerItemsOpenScreensLinksAndAbout() {
        MainActivity home = pick(R.id.activity2);
        Screens.follow(home, DrumPad1.class);
        assertTrue(home.isFinishing());
        home = pick(R.id.activity3);
        Screens.follow(home, DrumPad3.class);
        assertTrue(home.isFinishing());
        home = pick(R.id.setting);
        Screens.follow(home, Settings.class);
        // Unlike the drum pads, opening Settings keeps home alive.
        assertFalse(home.isFinishing());

        int[] links = {R.id.faceb, R.id.politics, R.id.masApp};
        for (int link : links) {
            // Links are checked only for a VIEW action and an https scheme, not the exact address.
            Intent view = shadowOf(pick(link)).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertTrue(view.getData().toString().startsWith("https://"));
        }

        home = pick(R.id.about);
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals(home.getString(R.string.app_name),
                ((TextView) about.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(home.getString(R.string.text_dialog),
                ((TextView) about.findViewById(android.R.id.message)).getText().toString());
        // The about item must also show this toast text.
        assertEquals("Acerca de", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFinishesAndRestartAppliesStoredNightMode() {
        ActivityController<MainActivity> controller = Screens.launch(MainActivity.class);
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());

        controller = Screens.launch(MainActivity.class);
        // Night mode is stored before the stop and restart, and the main looper is idled so the
        // theme change is applied before the check.
        new SharedPref(controller.get()).setNightModeState(true);
        controller.pause().stop().restart();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Screens.isLightTheme(controller.get()));
    }
}
