// Stand-in for RudderStack's Android SDK (see RudderClient.java): the SDK's shared preferences,
// opened by EventRepository, under the short name the app reads (b).
package com.rudderstack.android.sdk.core;

import android.content.SharedPreferences;

public final class RudderPreferenceManager {
    /** The SDK's preferences; null until a repository is created. */
    public static SharedPreferences b;

    private RudderPreferenceManager() {
    }
}
