/*
 * Runnable that fetches conditional properties for an app id and origin from the owner's remote
 * measurement service, converts them to a list and reports them to a listener. If no service is
 * connected, it logs an error with the app id and origin and returns early. A RemoteException is
 * logged the same way along with the exception.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;

public final class CondPropsLoader
  implements Runnable {
  public final String appId;
  public final zzq appInfo;
  public final String origin;
  public final ResultListener listener;
  public final MeasurementHost owner;

  public CondPropsLoader(MeasurementHost owner, String appId, String origin, zzq appInfo, ResultListener listener) {
    this.owner = owner;
    this.appId = appId;
    this.origin = origin;
    this.appInfo = appInfo;
    this.listener = listener;
  }


  @Override
  public final void run() {
    // Declared before the try so the finally block can read it; it is replaced only after the
    // remote call and conversion succeed.
    ArrayList properties = new ArrayList();
    try {
      RemoteService remoteService = MeasurementHost.getRemoteService(this.owner);
      if (remoteService == null) {
        this.owner.runtime.getLog().error().log("Failed to get conditional properties; not connected to service", this.appId, this.origin);
        return;
      }
      // A check failure here is not a RemoteException, so it is not caught below; it propagates
      // after the finally block has sent the empty list.
      ArgChecks.checkNotNull(this.appInfo);
      properties = PropertyConverter.toList(remoteService.getConditionalProperties(this.appId, this.origin, this.appInfo));
      // Runs only after the remote call returned without throwing.
      MeasurementHost.onServiceUsed(this.owner);
    } catch (RemoteException e) {
      this.owner.runtime.getLog().error().logWithException("Failed to get conditional properties; remote exception", this.appId, this.origin, e);
      return;
    } finally {
      // the listener always gets a result, empty when the call failed
      this.owner.runtime.getUtils().sendResult(this.listener, properties);
    }
  }
}
