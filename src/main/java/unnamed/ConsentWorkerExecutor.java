/*
 * Runs submitted tasks one at a time on a single pool thread, queued in order without limit. The
 * thread exits after 30 seconds idle, and the pool creates another through its thread factory when
 * work arrives. newThread numbers each thread from a rising counter and remembers the newest one,
 * so execute can run a task at once when it is already on that thread, instead of queueing it
 * behind the running task.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConsentWorkerExecutor implements Executor {
    public final ThreadPoolExecutor executor;
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    public WeakReference lastThread = new WeakReference(null);

    public ConsentWorkerExecutor(String prefix) {
        ConsentThreadFactory threadFactory = new ConsentThreadFactory(this, "Google consent worker");
        this.executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        this.executor.allowCoreThreadTimeOut(true);
    }

    public final Thread newThread(String prefix, Runnable r) {
        Thread thread = new Thread(r, "Google consent worker" + " #" + this.threadCounter.getAndIncrement());
        // Held weakly so an exited thread can be collected; get() then yields null and execute
        // simply queues.
        this.lastThread = new WeakReference(thread);
        return thread;
    }

    @Override
    public final void execute(Runnable command) {
        // Already on the worker thread: run inline instead of queueing
        if (Thread.currentThread() == this.lastThread.get()) {
            command.run();
            return;
        }

        this.executor.execute(command);
    }
}
