// Stand-in for the Install Referrer service interface of play-services-measurement (not available here).
package com.google.android.gms.internal.measurement;

public interface InstallReferrerService {
}
