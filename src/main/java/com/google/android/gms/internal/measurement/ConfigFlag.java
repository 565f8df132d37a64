package com.google.android.gms.internal.measurement;

/**
 * One measurement config flag as the app's merged code reads it: a() gives its value. The values
 * the measurement SDK is configured with are not known to the app, so each flag holds the empty
 * value of its type (false, 0, 0.0, "").
 */
public final class ConfigFlag {
    private final Object value;

    public ConfigFlag(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
