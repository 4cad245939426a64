/*
 * Passes a stop signal from a StopCallback on to the listener of an AdHost, if one is set.
 */
package unnamed;

public final class AdHostCallback implements StopCallback {
    public final AdHost adHost;

    public AdHostCallback(AdHost adHost) {
        this.adHost = adHost;
    }
    @Override
    public final void onStop() {
        // Nothing happens when the host or its listener is null.
        AdHost adHost = this.adHost;
        if (adHost != null) {
            AdHostListener listener = adHost.getListener();
            if (listener != null) {
                listener.onStop();
            }
        }
    }
}
