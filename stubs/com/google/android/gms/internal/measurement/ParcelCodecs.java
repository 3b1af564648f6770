// Stand-in for the parcel helpers of play-services-measurement (not available here).
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCodecs {
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        parcel.writeParcelable(value, 0);
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
