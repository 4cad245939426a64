/*
 * Runnable that passes a finished task's result to the owner's success listener, if one is set,
 * while holding the owner's lock.
 */
package unnamed;

public final class SuccessNotifier implements Runnable {
    public final CallbackHolder owner;
    public final PendingTask result;

    public SuccessNotifier(CallbackHolder owner, PendingTask result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        // The listener is read twice, so both reads and the call are made under the same lock.
        synchronized (CallbackHolder.getLock(this.owner)) {
            if (CallbackHolder.getListener(this.owner) != null) {
                CallbackHolder.getListener(this.owner).onSuccess(this.result.getResult());
            }
        }
    }
}
