package com.google.android.gms.internal.measurement;

/**
 * A group of measurement config flags (see ConfigFlag); v3_2.b supplies its reader.
 */
public final class x3_2 {
    public static final ConfigFlag a = new ConfigFlag(Boolean.FALSE);
}
