// Stand-in for RudderStack's Android SDK (see RudderClient.java): the automatic user session.
package com.rudderstack.android.sdk.core;

public class RudderUserSessionManager {
    /** The current session. */
    public final RudderUserSession a = new RudderUserSession();
    private final boolean automatic;

    RudderUserSessionManager(boolean automatic) {
        this.automatic = automatic;
        if (automatic) {
            a.start();
        }
    }

    /** Whether sessions are tracked automatically. */
    public boolean c() {
        return automatic;
    }
}
