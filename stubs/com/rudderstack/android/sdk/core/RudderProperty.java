// Stand-in for RudderStack's Android SDK (see RudderClient.java): an event's properties, in the
// map the app fills directly (a).
package com.rudderstack.android.sdk.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class RudderProperty {
    public final Map<String, Object> a = new LinkedHashMap<>();

    public RudderProperty() {
    }
}
