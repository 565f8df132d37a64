// Stand-in for LaunchDarkly's Android client (com.launchdarkly:launchdarkly-android-client-sdk),
// which no registry here serves. Only the members the app calls, under their real names; the rest of
// the SDK's configuration is not modelled.
package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.android.integrations.HttpConfigurationBuilder;

/** The client's configuration: the mobile key and the options the app sets. */
public final class LDConfig {
    private final String mobileKey;
    private final boolean diagnosticOptOut;
    private final String loggerName;
    private final HttpConfigurationBuilder http;

    LDConfig(String mobileKey, boolean diagnosticOptOut, String loggerName, HttpConfigurationBuilder http) {
        this.mobileKey = mobileKey;
        this.diagnosticOptOut = diagnosticOptOut;
        this.loggerName = loggerName;
        this.http = http;
    }

    public String getMobileKey() {
        return mobileKey;
    }

    public boolean getDiagnosticOptOut() {
        return diagnosticOptOut;
    }

    public String getLoggerName() {
        return loggerName;
    }

    public HttpConfigurationBuilder getHttp() {
        return http;
    }

    public static final class Builder {
        /** Whether the SDK adds the device's environment attributes to each context. */
        public enum AutoEnvAttributes { Enabled, Disabled }

        private String mobileKey;
        private boolean diagnosticOptOut;
        private String loggerName = "LaunchDarklySdk";
        private HttpConfigurationBuilder http = Components.httpConfiguration();

        public Builder(AutoEnvAttributes autoEnvAttributes) {
        }

        public Builder mobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        public Builder diagnosticOptOut(boolean diagnosticOptOut) {
            this.diagnosticOptOut = diagnosticOptOut;
            return this;
        }

        public Builder loggerName(String loggerName) {
            this.loggerName = loggerName;
            return this;
        }

        public Builder http(HttpConfigurationBuilder http) {
            this.http = http;
            return this;
        }

        public LDConfig build() {
            return new LDConfig(mobileKey, diagnosticOptOut, loggerName, http);
        }
    }
}
