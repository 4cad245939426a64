/*
 * Parcelable creator for zzaff that rebuilds one instance from a Parcel and allocates typed arrays
 * of the requested size for unparceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzaff;

public final class AffParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzaff(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaff[size];
    }
}
