// Stand-in for the bundle result receiver interface of play-services-measurement (not available here).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface BundleReceiver {
    void send(Bundle result);
}
