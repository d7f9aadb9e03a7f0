package com.zaltalio.drumpad.batterycumbia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsActionBarDrawerAndMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.getSupportActionBar());
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        assertNotNull(drawer);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertEquals(7, nav.getMenu().size());
    }
}
