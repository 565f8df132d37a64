// Stand-in for LaunchDarkly's Android client (not served here): the factory of the configuration
// builders the app uses.
package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.android.integrations.HttpConfigurationBuilder;

public abstract class Components {
    private Components() {
    }

    public static HttpConfigurationBuilder httpConfiguration() {
        return new HttpConfigurationBuilder();
    }
}
