/*
 * On a load failure, logs the URL and the error text through AdLogger, then completes the callback
 * with a null result.
 */
package unnamed;

public final class UrlLoadFailureHandler implements FailureListener {

    public final String url;

    public final Callback2 callback;

    // the owner is accepted but not kept
    public UrlLoadFailureHandler(UrlLoadOwner source, String url, Callback2 callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override // unnamed.FailureListener
    public final void onFailure(LoadError error) {
        AdLogger.error("Failed to load URL: " + url + "\n" + error.toString());
        callback.onResult(null);
    }
}
