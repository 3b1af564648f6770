// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not available here. It
// answers as a device with no network would: nothing loads, and the failure callbacks run.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adListener = builder.adListener;
    }

    /** No network: the load fails and no native ad reaches the listener. */
    public void loadAd(AdRequest adRequest) {
        StandIn.post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(StandIn.noNetwork());
            }
        });
    }

    public static final class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
