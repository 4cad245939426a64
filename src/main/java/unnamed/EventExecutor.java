/*
 * Wraps an Executor and posts each logEvent call as a new Task, built from the two strings and the
 * argument array, so that the work runs on that executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class EventExecutor {
    public final Executor executor;

    public EventExecutor(Executor executor) {
        this.executor = executor;
    }

    public final Executor getExecutor() {
        return this.executor;
    }

    public final void logEvent(String first, String second, Arg... args) {
        this.executor.execute(new Task(first, second, args));
    }


}
