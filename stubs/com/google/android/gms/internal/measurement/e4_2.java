// Stand-in for an internal class of play-services-measurement, which is not available here: a flag group, each flag at its default.
package com.google.android.gms.internal.measurement;

public final class e4_2 implements f4_2 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
}
