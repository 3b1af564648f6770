// Stand-in for an internal class of play-services-measurement, which is not available here: a flag group, each flag at its default.
package com.google.android.gms.internal.measurement;

public final class A3_2 implements B3_2 {
    public static final MeasurementFlag E = new MeasurementFlag("");
    public static final MeasurementFlag Z = new MeasurementFlag(0L);
}
