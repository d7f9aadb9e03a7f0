package com.zaltalio.drumpad.batterycumbia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.TypedValue;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

import java.time.Duration;

/** Test helpers: start screens as the app does, and read what the host recorded. */
public final class Screens {
    private Screens() {}

    public static <T extends Activity> ActivityController<T> launch(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup();
    }

    /** Checks that the activity started {@code screen} next, and starts it as Android would. */
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Opens a pad, then its settings through btnConfig, as a user does. */
    public static <T extends Activity> ActivityController<T> settingsOf(Class<? extends Activity> pad, Class<T> settings) {
        Activity drumPad = launch(pad).get();
        drumPad.findViewById(R.id.btnConfig).performClick();
        return follow(drumPad, settings);
    }

    public static RecyclerView openPicker(Activity settings, int button) {
        settings.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.rv_List);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows;
    }

    public static void clickRow(RecyclerView rows, int position, int button) {
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(button).performClick();
    }

    public static void close() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnCerrar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /** The SoundPool an activity keeps in the named field. */
    public static SoundPool soundPool(Activity activity, String field) throws Exception {
        java.lang.reflect.Field f = activity.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return (SoundPool) f.get(activity);
    }

    /** The SoundPool an activity keeps in the named field, as the host's shadow. */
    public static ShadowSoundPool pool(Activity activity, String field) throws Exception {
        return shadowOf(soundPool(activity, field));
    }

    /** Stores preferences as the app's saves leave them, before a screen is started. */
    public static void store(String... keysAndValues) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            editor.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        editor.commit();
    }

    /** Lets a drawer's slide run to its end; the host draws nothing, so nothing else drives it. */
    public static void settle(DrawerLayout drawer) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static boolean isLightTheme(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, value, true);
        return value.data != 0;
    }
}
