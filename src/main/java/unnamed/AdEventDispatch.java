package unnamed;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Runnable that, when run, delivers one stored zze event to the listener of the holder's owner.
 */
public final class AdEventDispatch implements Runnable {
    public final AdEventHolder adapter;
    public final zze adEvent;

    public AdEventDispatch(AdEventHolder listener, zze errorCode) {
        this.adapter = listener;
        this.adEvent = errorCode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdEventHolder listener = this.adapter;
        zze errorCode = this.adEvent;
        ListenerAccess.getListener(listener.owner).dispatch(errorCode);
    }
}
