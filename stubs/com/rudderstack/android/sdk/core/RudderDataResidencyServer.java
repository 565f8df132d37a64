// Stand-in for RudderStack's Android SDK (see RudderClient.java): where the data is kept.
package com.rudderstack.android.sdk.core;

public enum RudderDataResidencyServer {
    US,
    EU
}
