/*
 * Stand-in for the Google Mobile Ads SDK, which Maven Central does not serve. Only the members the
 * app calls are here, and ads never load: the app's own no-ad paths run.
 */

package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
