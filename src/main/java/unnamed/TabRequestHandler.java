package unnamed;

import java.util.Map;

public final class TabRequestHandler implements RequestHandler {

    @Override // unnamed.RequestHandler
    public final void handle(Object obj, Map map) {
        // obj must be an AdHost or the cast throws; map is ignored.
        AdHost adHost = (AdHost) obj;
        AdRegistry.getInstance().notifyEvent();
    }
}
