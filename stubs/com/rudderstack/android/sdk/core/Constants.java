// Stand-in for RudderStack's Android SDK (see RudderClient.java): the SDK's defaults that the app reads.
package com.rudderstack.android.sdk.core;

import java.util.concurrent.TimeUnit;

public final class Constants {
    public static final RudderDataResidencyServer DATA_RESIDENCY_SERVER = RudderDataResidencyServer.US;
    public static final TimeUnit DEFAULT_FLUSH_PERIODIC_TIME_UNIT = TimeUnit.HOURS;

    private Constants() {
    }
}
