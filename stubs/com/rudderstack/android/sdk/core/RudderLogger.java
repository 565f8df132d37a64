// Stand-in for RudderStack's Android SDK (see RudderClient.java): the SDK's logger, under the
// short names the app calls; it writes to Logcat with the tag "RudderSDK".
package com.rudderstack.android.sdk.core;

import android.util.Log;

public final class RudderLogger {
    private static final String TAG = "RudderSDK";
    /** The log level: 0 logs nothing, 5 everything. */
    public static int a;

    private RudderLogger() {
    }

    /** Debug. */
    public static void a(String message) {
        if (a >= 4) Log.d(TAG, message);
    }

    /** Error. */
    public static void b(String message) {
        if (a >= 1) Log.e(TAG, message);
    }

    /** Error with its cause. */
    public static void c(Throwable error) {
        if (a >= 1) Log.e(TAG, "error", error);
    }

    /** Verbose. */
    public static void e(String message) {
        if (a >= 5) Log.v(TAG, message);
    }
}
