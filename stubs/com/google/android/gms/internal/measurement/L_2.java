// Stand-in for the Install Referrer service proxy of play-services-measurement (not available here).
package com.google.android.gms.internal.measurement;

public class L_2 extends BaseProxy implements J_2 {
}
