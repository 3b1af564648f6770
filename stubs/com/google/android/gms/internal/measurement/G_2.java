// Stand-in for the parcel helpers of play-services-measurement (not available here): c writes a parcelable, a reads one.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class G_2 {
    public static void c(Parcel parcel, Parcelable value) {
        parcel.writeParcelable(value, 0);
    }

    public static <T extends Parcelable> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
