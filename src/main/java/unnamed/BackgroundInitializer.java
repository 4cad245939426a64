/*
 * Starts background initialization with a Context on the executor shared through ExecutorHolder,
 * and exposes that executor through a static getter.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class BackgroundInitializer {
    public final ExecutorService executor = ExecutorHolder.executor;
    public boolean started;
    public InitCallback callback;

    public BackgroundInitializer() {}

    public static ExecutorService getExecutor(BackgroundInitializer initializer) {
        return initializer.executor;
    }

    public BackgroundInitializer(Context context) {
        // Field initializers run before this body, so executor is already set here; the task gets
        // this object and may run after the constructor returns.
        executor.execute(new BackgroundInitTask(this, context));
    }
}
