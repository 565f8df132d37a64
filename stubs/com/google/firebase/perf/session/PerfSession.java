// Stand-in for Firebase Performance Monitoring (see FirebasePerformance.java): one session, named
// by a random id.
package com.google.firebase.perf.session;

import java.util.UUID;

public class PerfSession {
    private final String sessionId;

    public PerfSession(String sessionId) {
        this.sessionId = sessionId;
    }

    public static PerfSession create() {
        return new PerfSession(UUID.randomUUID().toString().replace("-", ""));
    }

    public String sessionId() {
        return sessionId;
    }
}
