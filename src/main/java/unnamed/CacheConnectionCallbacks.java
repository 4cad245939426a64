/*
 * Under the monitor returned by zf2.e(helper), D0 stores zf2.c(helper).i0() through zf2.k when
 * zf2.c(helper) is non-null, and A stores null. Both then wake every thread waiting on that
 * monitor.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

public final class CacheConnectionCallbacks implements b8.a {

    public final zf2 helper;

    public CacheConnectionCallbacks(zf2 helper) {
      this.helper = helper;
    }

    @Override
    public final void D0(Bundle connectionHint) {
      synchronized (zf2.e(helper)) {
        try {
          if (zf2.c(helper) != null) {
            zf2.k(helper, zf2.c(helper).i0());
          }
        } catch (DeadObjectException e) {
          Logger.e("Unable to obtain a cache service instance.", e);
          zf2.h(helper);
        }
        // Regardless of the result, we should also notify all waiting threads.
        zf2.e(helper).notifyAll();
      }
    }

    @Override
    public final void A(int cause) {
      synchronized (zf2.e(helper)) {
        zf2.k(helper, null);
        zf2.e(helper).notifyAll();
      }
    }
  }
