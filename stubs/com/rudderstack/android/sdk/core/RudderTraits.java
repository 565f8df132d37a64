// Stand-in for RudderStack's Android SDK (see RudderClient.java): a user's traits.
package com.rudderstack.android.sdk.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class RudderTraits {
    final Map<String, Object> values = new LinkedHashMap<>();

    public RudderTraits() {
    }

    /** Puts a trait. */
    public RudderTraits b(Object value, String key) {
        values.put(key, value);
        return this;
    }

    /** Puts the user id. */
    public RudderTraits c(String id) {
        values.put("id", id);
        values.put("userId", id);
        return this;
    }

    /** The user id, or null. */
    public String a() {
        Object id = values.get("id");
        return id == null ? null : id.toString();
    }
}
