/*
 * A Handler whose final dispatchMessage routes every message through handleDispatch, the
 * overridable hook. By default that hook performs the standard Handler dispatch. The class also
 * records the main Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MainLooperHandler extends Handler {
    public final Looper mainLooper;

    public MainLooperHandler(Looper looper) {
        super(looper);
        this.mainLooper = Looper.getMainLooper();
    }

    public void handleDispatch(Message message) {
        super.dispatchMessage(message);
    }

    @Override
    public final void dispatchMessage(Message message) {
        this.handleDispatch(message);
    }
}
