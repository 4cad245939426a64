/*
 * Keeps one Volley RequestQueue for the app. getInstance builds it on the first call from the
 * application context and returns the same instance to every later caller, and addRequest puts
 * requests on it. BeitApplication.appContext must be set before that first call.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.welbeno.beit.BeitApplication;

/**
 * One Volley queue for the whole app, made on first use.
 */
public final class RequestQueueManager {
    private static RequestQueueManager instance;

    private final RequestQueue requestQueue;

    private RequestQueueManager() {
        requestQueue = Volley.newRequestQueue(BeitApplication.appContext);
    }

    /**
     * Synchronized, so two threads calling at once still create only one queue.
     */
    public static synchronized RequestQueueManager getInstance() {
        if (instance == null) {
            instance = new RequestQueueManager();
        }
        return instance;
    }

    public void addRequest(Request request) {
        requestQueue.add(request);
    }
}
