// Stand-in for RudderStack's Android SDK (see RudderClient.java): the SDK's error reporting,
// which only logs here.
package com.rudderstack.android.sdk.core;

public final class ReportManager {
    private ReportManager() {
    }

    /** Reports an error (logged). */
    public static void g(Throwable error) {
        RudderLogger.c(error);
    }
}
