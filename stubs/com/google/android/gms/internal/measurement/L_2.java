// Stand-in for the Install Referrer service proxy of play-services-measurement (not available here).
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.N5_2;

public class L_2 extends N5_2 implements J_2 {
}
