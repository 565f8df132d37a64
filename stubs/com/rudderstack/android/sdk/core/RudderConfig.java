// Stand-in for RudderStack's Android SDK config (see RudderClient.java). The app fills the fields
// in directly, under the short names its build gave them; the stand-in only keeps them.
package com.rudderstack.android.sdk.core;

import java.util.ArrayList;
import java.util.List;

public class RudderConfig {
    /** Data plane URL (ends with "/"). */
    public String a;
    /** Flush queue size. */
    public int b = 30;
    /** Database count threshold. */
    public int c = 10000;
    /** Sleep timeout, in seconds. */
    public int d = 10;
    /** Log level. */
    public int e;
    /** Track lifecycle events. */
    public boolean f = true;
    /** Collect the advertising id automatically. */
    public boolean g;
    /** Record screen views. */
    public boolean h;
    /** Track automatic sessions. */
    public boolean i = true;
    /** Session timeout, in milliseconds. */
    public long j = 300000L;
    /** Control plane URL (ends with "/"). */
    public String k;
    /** Device mode integration factories. */
    public List<Object> l = new ArrayList<>();
    /** Custom integration factories. */
    public List<Object> m = new ArrayList<>();
    /** Data residency server. */
    public RudderDataResidencyServer n = RudderDataResidencyServer.US;
    /** Collect the device id. */
    public boolean o = true;
    /** The app's own extension object handed to the SDK (kept only). */
    public Object p;

    public RudderConfig() {
    }
}
