// Stand-in for RudderStack's Android SDK (see RudderClient.java): the device mode (native SDK)
// integrations. The stand-in starts none, so d stays false and f empty.
package com.rudderstack.android.sdk.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class RudderDeviceModeManager {
    /** Whether the integration factories were initialized. */
    public boolean d;
    /** The initialized integrations by destination name. */
    public final Map<String, Object> f = new LinkedHashMap<>();
}
