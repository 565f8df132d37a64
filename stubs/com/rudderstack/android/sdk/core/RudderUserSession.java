// Stand-in for RudderStack's Android SDK (see RudderClient.java): one user session, kept in memory.
package com.rudderstack.android.sdk.core;

public class RudderUserSession {
    private Long sessionId;
    private long lastActiveTimestamp;

    public Long getSessionId() {
        return sessionId;
    }

    /** Starts a new session, its id the current time in seconds. */
    public void start() {
        sessionId = System.currentTimeMillis() / 1000L;
        lastActiveTimestamp = System.currentTimeMillis();
    }

    public void clear() {
        sessionId = null;
        lastActiveTimestamp = 0L;
    }

    /** Keeps the session; the stand-in has no store, so nothing more is done. */
    public void persist() {
    }
}
