/*
 * Factory that builds a SessionManager, passing its eight arguments straight through.
 */
package unnamed;

import android.content.Context;

public abstract class ManagerFactory implements ObjectFactory{

     /**
      * Each call creates a new SessionManager; nothing is cached or reused.
      */
     public static SessionManager create(SessionInfo sessionInfo, Context context, AdHost adHost, RequestParams requestParams, AppInfo appInfo, ClockSource clock, Scheduler scheduler, SessionListener listener) {
        return new SessionManager(sessionInfo, context, adHost, requestParams, appInfo, clock, scheduler, listener);
    }
}
