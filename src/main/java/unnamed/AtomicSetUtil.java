/*
 * Sets an AtomicReference to newValue only while it holds null, and returns true only if this
 * call's compareAndSet stored the value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicSetUtil {

    public static boolean setOnce(AtomicReference atomicReference, Object expected, Object newValue) {
        do {
            if (atomicReference.compareAndSet(null, newValue)) {
                return true;
            }
        } while (atomicReference.get() == null);

        return false;
    }
}
