// Stand-in for an internal class of play-services-measurement, which is not available here: a phenotype flag; get() gives its default value, as with no server config.
package com.google.android.gms.internal.measurement;

public final class MeasurementFlag {
    public final Object value;

    public MeasurementFlag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
