package pritavan;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.internal.common.o_2;
import com.google.firebase.crashlytics.internal.common.q_2;

/**
 * Holds the q_2 it is given and passes each log entry to it.
 */
public final class CrashlyticsWrapper {

    public final q_2 core;

    public CrashlyticsWrapper(q_2 core) {
        this.core = core;
    }

    /**
     * Throws rather than returning null, so callers never need a null check.
     */
    public static CrashlyticsWrapper getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        CrashlyticsWrapper instance = app.get(CrashlyticsWrapper.class);
        if (instance == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        return instance;
    }

    public final void log(String message) {
        q_2 core = this.core;
        // The elapsed time is taken when log is called, before the entry is built.
        long elapsed = System.currentTimeMillis() - core.d;
        core.o.a.a(new o_2(core, elapsed, message, 0));
    }
}
