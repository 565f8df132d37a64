// Stand-in for LaunchDarkly's Android client (not served here): the HTTP options the app sets.
package com.launchdarkly.sdk.android.integrations;

public final class HttpConfigurationBuilder {
    public static final int DEFAULT_CONNECT_TIMEOUT_MILLIS = 10_000;

    private int connectTimeoutMillis = DEFAULT_CONNECT_TIMEOUT_MILLIS;

    public HttpConfigurationBuilder connectTimeoutMillis(int connectTimeoutMillis) {
        this.connectTimeoutMillis = connectTimeoutMillis <= 0 ? DEFAULT_CONNECT_TIMEOUT_MILLIS : connectTimeoutMillis;
        return this;
    }

    public int getConnectTimeoutMillis() {
        return connectTimeoutMillis;
    }
}
