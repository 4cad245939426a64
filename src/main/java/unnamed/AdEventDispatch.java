/*
 * Runnable that, when run, looks up the listener of the holder's owner through ListenerAccess and
 * passes it the stored ad event.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class AdEventDispatch implements Runnable {
    public final AdEventHolder holder;
    public final zze adEvent;

    public AdEventDispatch(AdEventHolder holder, zze adEvent) {
        this.holder = holder;
        this.adEvent = adEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ListenerAccess.getListener(holder.owner).dispatch(adEvent);
    }
}
