/*
 * Parcelable creator for zzaee that rebuilds one instance from a Parcel and allocates typed arrays
 * of the requested size for unparceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzaee;

public final class AeeParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzaee(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaee[size];
    }
}
