/*
 * Rebuilds zzadw objects from a Parcel and creates typed arrays of the size requested, whose slots
 * all start as null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzadw;

public final class ZxParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    return new zzadw(source);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzadw[size];
  }
}
