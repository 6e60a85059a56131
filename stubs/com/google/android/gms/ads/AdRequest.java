// Stand-in for the Google Mobile Ads SDK: an ad request; no ad network reads it here.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {

        /**
         * Builder arguments are ignored, unlike the real SDK.
         */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
