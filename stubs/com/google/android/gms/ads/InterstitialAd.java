/*
 * Stand-in for the Google Mobile Ads SDK, which Maven Central does not serve. Only the members the
 * app calls are here, and ads never load: the app's own no-ad paths run.
 */

package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /**
     * Never loads: a set listener hears onAdFailedToLoad(ERROR_CODE_NO_FILL) later on the main
     * thread, as the SDK reports asynchronously.
     */
    public void loadAd(AdRequest request) {
        final AdListener listener = this.adListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            });
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
