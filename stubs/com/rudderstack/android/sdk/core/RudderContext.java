// Stand-in for RudderStack's Android SDK (see RudderClient.java): the context sent with each
// event; here only the user's traits and the anonymous id (a_2), in memory.
package com.rudderstack.android.sdk.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class RudderContext {
    /** The anonymous id of this install. */
    public static String a_2;

    private final Map<String, Object> traits = new LinkedHashMap<>();
    private Map<String, Object> persistedTraits = new LinkedHashMap<>();

    /** Merges the given traits into the context's traits. */
    public void i(RudderTraits rudderTraits) {
        traits.putAll(rudderTraits.values);
    }

    /** Persists the traits (kept in memory here). */
    public void c() {
        persistedTraits = new LinkedHashMap<>(traits);
    }

    /** Clears the traits. */
    public void e() {
        traits.clear();
    }

    /** Clears the external ids; the stand-in keeps none. */
    public void d() {
    }

    /** Puts the current anonymous id into the traits. */
    public void h() {
        traits.put("anonymousId", a_2);
    }

    public Map<String, Object> getTraits() {
        return traits;
    }

    public Map<String, Object> getPersistedTraits() {
        return persistedTraits;
    }
}
