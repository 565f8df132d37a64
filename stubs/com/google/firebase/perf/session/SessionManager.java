// Stand-in for Firebase Performance Monitoring (see FirebasePerformance.java): the current session.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private PerfSession perfSession = PerfSession.create();
    private Context appContext;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public synchronized PerfSession perfSession() {
        return perfSession;
    }

    /** Takes the application context and the session to collect for (the short name the app calls). */
    public static void b(SessionManager manager, Context context, PerfSession session) {
        synchronized (manager) {
            manager.appContext = context == null ? null : context.getApplicationContext();
            if (session != null) {
                manager.perfSession = session;
            }
        }
    }
}
