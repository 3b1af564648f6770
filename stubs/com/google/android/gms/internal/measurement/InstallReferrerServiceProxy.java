// Stand-in for the Install Referrer service proxy of play-services-measurement (not available here).
package com.google.android.gms.internal.measurement;

public class InstallReferrerServiceProxy extends BaseProxy implements InstallReferrerService {
}
