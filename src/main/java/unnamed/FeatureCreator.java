/*
 * Rebuilds a Feature from a Parcel by reading tagged fields up to the end position from vy0.J,
 * then calling the Feature constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

public final class FeatureCreator implements Parcelable.Creator<Feature> {
    public FeatureCreator() {
    }

    public Feature createFromParcel(Parcel parcel) {
        int end = vy0.J(parcel);
        String name = null;
        int version = 0;
        // These are the defaults kept when the parcel lacks a field: name null, version 0,
        // longVersion -1.
        long longVersion = -1;

        while(parcel.dataPosition() < end) {
            int header = vy0.C(parcel);
            switch(vy0.v(header)) {
            case 1:
                name = vy0.p(parcel, header);
                break;
            case 2:
                version = vy0.E(parcel, header);
                break;
            case 3:
                longVersion = vy0.F(parcel, header);
                break;
            // Any id other than 1, 2 or 3 is handed to vy0.I with its header.
            default:
                vy0.I(parcel, header);
            }
        }

        vy0.u(parcel, end);
        return new Feature(name, version, longVersion);
    }

    public Feature[] newArray(int size) {
        return new Feature[size];
    }
}
