// Stand-in for an internal class of play-services-measurement, which is not available here: the interface of the e4_2 flag group.
package com.google.android.gms.internal.measurement;

public interface f4_2 {
}
