/*
 * Binder interface with a single callback that receives one ResultData.
 */
package unnamed;

import android.os.IInterface;

public interface ResultListener extends IInterface {
  public abstract void onResult(ResultData result);
}
