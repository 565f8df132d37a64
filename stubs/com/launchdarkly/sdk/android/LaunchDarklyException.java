// Stand-in for LaunchDarkly's Android client (not served here): the SDK's checked exception.
package com.launchdarkly.sdk.android;

public class LaunchDarklyException extends Exception {
    public LaunchDarklyException(String message) {
        super(message);
    }
}
