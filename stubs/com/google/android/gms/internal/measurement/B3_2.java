// Stand-in for an internal class of play-services-measurement, which is not available here: the interface of the A3_2 flag group.
package com.google.android.gms.internal.measurement;

public interface B3_2 {
}
