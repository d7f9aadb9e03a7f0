// Stand-in for the Google Mobile Ads SDK (not served by any registry here): the ad event that the
// app listens for.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
