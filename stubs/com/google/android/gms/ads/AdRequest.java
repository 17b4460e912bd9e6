/*
 * Stand-in for the Google Mobile Ads SDK, which Maven Central does not serve. Only the members the
 * app calls are here, and ads never load: the app's own no-ad paths run.
 */

package com.google.android.gms.ads;

public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {

        public Builder tagForChildDirectedTreatment(boolean tagForChildDirectedTreatment) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
