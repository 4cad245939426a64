package unnamed;

import java.io.IOException;

public abstract class IoUtils {

    /**
     * Closes {@code closeable}, ignoring any {@link IOException}.
     */
    public static void closeQuietly(CloseableResource closeable) {
        try {
            // A null closeable still throws NullPointerException, which is not caught.
            closeable.close();
        } catch (IOException ignored) {
        }
    }

}
