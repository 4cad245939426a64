package unnamed;

import android.os.Looper;

public interface HandlerWrapper {

    boolean K(int what);
    void removeMessages(int what);

    Task obtainMessage(int what);
    Task obtainMessageWithObject(int what, Object o);
    Task obtainMessageWithArgs(int what, int ar1, int ar2);

    boolean p(int what);
    boolean sendEmptyMessageAtTime(int what, long uptimeMs);

    boolean sendMessage(Task message);

    boolean post(Runnable runnable);

    void removeCallbacksAndMessages(Object token);

    Looper getLooper();
}
