// Stand-in for the AppLovin MAX SDK (applovin-sdk), which is not available here. It answers as a
// device with no network would: no ad is ever ready, and loads fail.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
