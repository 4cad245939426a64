/*
 * Client proxy that calls a remote interscroller ad over the given binder, under the interface
 * descriptor passed to the superclass. Each method sends a transaction with its own code, reads
 * one value from the reply parcel and recycles the reply before returning.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class MediationInterscrollerAdProxy extends RemoteBinderProxy implements InterscrollerAd {
    public MediationInterscrollerAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
    }

    @Override // unnamed.InterscrollerAd
    public final IObjectWrapper getView() {
        Parcel parcel = transactAndReadReply(1, obtainRequest());
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    @Override // unnamed.InterscrollerAd
    public final boolean isReady() {
        Parcel parcel = transactAndReadReply(2, obtainRequest());
        boolean ready = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return ready;
    }
}
