/*
 * Handler-style API: integer-coded Task messages are created, sent, queried and removed, and
 * runnables are posted; getLooper exposes the looper the wrapper runs on.
 */
package unnamed;

import android.os.Looper;

public interface HandlerWrapper {

    boolean hasMessages(int what);
    void removeMessages(int what);

    Task obtainMessage(int what);
    Task obtainMessageWithObject(int what, Object o);
    Task obtainMessageWithArgs(int what, int arg1, int arg2);

    boolean sendEmptyMessage(int what);
    /**
     * uptimeMs is an absolute uptime in milliseconds, not a delay.
     */
    boolean sendEmptyMessageAtTime(int what, long uptimeMs);

    boolean sendMessage(Task message);

    boolean post(Runnable runnable);

    void removeCallbacksAndMessages(Object token);

    Looper getLooper();
}
