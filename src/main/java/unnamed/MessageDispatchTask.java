/*
 * A Runnable holding an owner and two strings. When run, it passes eventName and eventData to i on
 * the object from zzcbe.J(owner), and does nothing if that object is null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbe;

public final class MessageDispatchTask implements Runnable {
    public final zzcbe owner;

    public final String eventName;

    public final String eventData;

    public MessageDispatchTask(zzcbe owner, String eventName, String eventData) {
        this.owner = owner;
        this.eventName = eventName;
        this.eventData = eventData;
    }

    @Override
    public final void run() {
        if (zzcbe.J(owner) != null) {
            zzcbe.J(owner).i(eventName, eventData);
        }
    }
    
}
