/*
 * Holds a `CrashlyticsCore` and forwards log messages to it, with the shared instance looked up
 * from the default `FirebaseApp`.
 */
package pritavan;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsWrapper {

    public final CrashlyticsCore core;

    public CrashlyticsWrapper(CrashlyticsCore core) {
        this.core = core;
    }

    /**
     * A missing component throws `NullPointerException` rather than returning null, so callers
     * never receive null.
     */
    public static CrashlyticsWrapper getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        CrashlyticsWrapper instance = app.get(CrashlyticsWrapper.class);
        if (instance == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        return instance;
    }

    /**
     * Passes the message to the core unchanged.
     */
    public final void log(String message) {
        this.core.log(message);
    }
}
