// Stand-in for an internal class of play-services-measurement, which is not available here: the interface of the v4_2 flag group.
package com.google.android.gms.internal.measurement;

public interface s4_2 {
}
