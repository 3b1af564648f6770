// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not available here. It
// answers as a device with no network would: nothing loads, and the failure callbacks run.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
