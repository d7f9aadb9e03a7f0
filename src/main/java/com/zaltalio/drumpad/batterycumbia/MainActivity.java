/*
 * Serves as the app's home screen. It applies the saved light or dark theme, sets up a navigation
 * drawer, and shows a banner ad and an interstitial ad. Four public handlers that take a View open
 * the pad and preset screens. When an interstitial has loaded, each handler shows it first and
 * navigates only when the ad closes. Opening a pad or preset screen finishes this activity, while
 * settings, web links and the about dialog leave it in place beneath them.
 */
package com.zaltalio.drumpad.batterycumbia;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.zaltalio.drumpad.batterycumbia.activities.DrumPad1;
import com.zaltalio.drumpad.batterycumbia.activities.DrumPad2;
import com.zaltalio.drumpad.batterycumbia.activities.DrumPad3;
import com.zaltalio.drumpad.batterycumbia.activities.Presets1;

public class MainActivity extends AppCompatActivity  implements NavigationView.OnNavigationItemSelectedListener{
    int BPM = 108;
    /**
     * Created once in onCreate and shared by all four button handlers, each of which replaces its
     * listener before showing it.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    private SharedPref sharedPref;
    private ImageButton BtnA;
    private ImageButton BtnB;

    private Button Btn1;
    private Button Btn2;

    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mToggle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // SharedPref is built before the theme is chosen because the night mode flag decides which
        // theme applies.
        sharedPref = new SharedPref(this);

        if (sharedPref.loadNightModeState() == true) {
            // The theme is set before super.onCreate and setContentView so that it applies to the
            // views inflated from this layout.
            setTheme(R.style.DarkTheme);
        } else setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mDrawerLayout = findViewById(R.id.drawerLayout);
        // The toggle ties the drawer to the action bar's home icon, and syncState makes the icon
        // match the drawer's current open or closed state.
        mToggle = new ActionBarDrawerToggle(MainActivity.this, mDrawerLayout, R.string.open, R.string.close);
        mDrawerLayout.addDrawerListener(mToggle);
        mToggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // getSupportActionBar returns null when the theme provides no action bar, so this line
        // needs both themes to supply one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad for the banner ad in the background.
        mAdView.loadAd(adRequest);


        // Inicializar el interstitial con una actividad como contexto
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Lets the toggle open or close the drawer when the home icon is tapped. The toggle's
        // return value is ignored and the superclass result is returned.
        mToggle.onOptionsItemSelected(item);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Targets follow the code below, not the id names: activity2 opens DrumPad1 and activity3
        // opens DrumPad3. Unlisted ids match no case and only close the drawer.
        switch (item.getItemId()) {

            case R.id.activity2:
                Intent drumPad1 = new Intent(MainActivity.this, DrumPad1.class);
                startActivity(drumPad1);
                // Finishing removes the home screen from the back stack, unlike the settings, link
                // and about items, which keep it.
                finish();
                break;

            case R.id.activity3:
                Intent drumPad3 = new Intent(MainActivity.this, DrumPad3.class);
                startActivity(drumPad3);
                finish();
                break;
            case R.id.setting:
                Intent settings = new Intent(MainActivity.this, Settings.class);
                startActivity(settings);
                break;
            case R.id.faceb:
                // ACTION_VIEW with an https Uri hands the page to an app that handles web links.
                // startActivity throws ActivityNotFoundException if no such app exists.
                Intent faceb = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleStudioApp"));
                startActivity(faceb);
                break;
            case R.id.politics:
                Intent politics = new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example/p/politicas-privacidad-batterycumbia.html"));
                startActivity(politics);
                break;
            case R.id.about:
                showAboutDialog();
                // The toast appears together with the dialog; it does not wait for the dialog to
                // close.
                Toast.makeText(this, "Acerca de", Toast.LENGTH_SHORT).show();
                break;
            case R.id.masApp:
                Intent masapps = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio&hl=es_PE"));
                startActivity(masapps);
                break;
        }
        mDrawerLayout.closeDrawer(GravityCompat.START);
        // Returning true marks the item as handled for every id, including ones that matched no
        // case.
        return true;
    }

    private void showAboutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(getString(R.string.text_dialog))
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .show();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // recreate runs onCreate again, so a night mode changed in Settings takes effect when the
        // user returns here.
        recreate();
    }


    /**
     * Its signature matches a View click handler. With an ad ready, moving to DrumPad1 happens
     * only in onAdClosed after the user dismisses the ad; otherwise it happens at once. Either way
     * this activity finishes.
     */
    public void onActivity1(View view) {
        // Mostrar el interstitial al hacer clic
        if (mInterstitialAd.isLoaded()) {
            // Set the ad listener right before displaying the ad.
            mInterstitialAd.setAdListener(new AdListener() {
                // The listener is replaced on every tap, so the handler tapped most recently
                // decides where onAdClosed navigates.
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, DrumPad1.class);
                    startActivity(intent);
                    // Load the next interstitial.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    finish();
                }
            });
            mInterstitialAd.show();
        } else {
            startActivity(new Intent(this, DrumPad1.class));
            finish();
        }
    }

    /**
     * Same flow as onActivity1 but opens DrumPad2, which the drawer menu does not offer.
     */
    public void onActivity2(View view) {
        // Mostrar el interstitial al hacer clic
        if (mInterstitialAd.isLoaded()) {
            // Set the ad listener right before displaying the ad.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, DrumPad2.class);
                    startActivity(intent);
                    // Load the next interstitial.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    finish();
                }
            });
            mInterstitialAd.show();
        } else {
            startActivity(new Intent(this, DrumPad2.class));
            finish();
        }
    }

    /**
     * Same flow as onActivity1, opening DrumPad3.
     */
    public void onActivity3(View view) {
        // Mostrar el interstitial al hacer clic
        if (mInterstitialAd.isLoaded()) {
            // Set the ad listener right before displaying the ad.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, DrumPad3.class);
                    startActivity(intent);
                    // Load the next interstitial.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    finish();
                }
            });
            mInterstitialAd.show();
        } else {
            startActivity(new Intent(this, DrumPad3.class));
            finish();
        }
    }

    /**
     * Same flow as onActivity1, opening the presets screen instead of a pad.
     */
    public void onActivity4(View view) {
        // Mostrar el interstitial al hacer clic
        if (mInterstitialAd.isLoaded()) {
            // Set the ad listener right before displaying the ad.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(MainActivity.this, Presets1.class);
                    startActivity(intent);
                    // Load the next interstitial.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    finish();
                }
            });
            mInterstitialAd.show();
        } else {
            startActivity(new Intent(this, Presets1.class));
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        // finish and the superclass back handling both end this activity, so back always closes
        // the home screen.
        finish();
        super.onBackPressed();
    }

}
