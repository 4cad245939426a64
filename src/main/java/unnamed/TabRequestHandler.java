package unnamed;

import java.util.Map;

public final class TabRequestHandler implements RequestHandler {

    @Override // unnamed.RequestHandler
    public final void handle(Object obj, Map map) {
        // obj and map are ignored.
        AdRegistry.getInstance().notifyEvent();
    }
}
