// Stand-in for the AppLovin MAX SDK (applovin-sdk), which is not available here. It answers as a
// device with no network would: no ad is ever ready, and loads fail.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
