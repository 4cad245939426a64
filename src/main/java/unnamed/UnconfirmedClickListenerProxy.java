/*
 * Client-side proxy that turns each listener call into a Parcel sent over the IBinder under the
 * interface descriptor string. onUnconfirmedClick writes the name and uses code 1, while onDismiss
 * sends an empty payload with code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class UnconfirmedClickListenerProxy extends RemoteBinderProxy implements UnconfirmedClickListener
{
  public UnconfirmedClickListenerProxy(IBinder base)
  {
    super(base, "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
  }
  
  @Override
  public final void onUnconfirmedClick(String listenerName)
  {
    Parcel _data = obtainParcel();
    _data.writeString(listenerName);
    // The code must match what the receiving side expects for the click call, or it will be
    // dispatched as a different method.
    transact(1, _data);
  }
  
  @Override
  public final void onDismiss()
  {
    Parcel _data = obtainParcel();
    transact(2, _data);
  }
}
