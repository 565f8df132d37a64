// Stand-in for RudderStack's Android SDK (see RudderClient.java): the cached context (a).
package com.rudderstack.android.sdk.core;

public final class RudderElementCache {
    public static final RudderContext a = new RudderContext();

    private RudderElementCache() {
    }
}
