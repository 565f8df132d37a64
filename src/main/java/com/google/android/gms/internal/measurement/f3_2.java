package com.google.android.gms.internal.measurement;

/**
 * A group of measurement config flags (see ConfigFlag); d3_2.b supplies its reader.
 */
public final class f3_2 implements c3_2 {
    public static final ConfigFlag a = new ConfigFlag(Boolean.FALSE);
    public static final ConfigFlag c = new ConfigFlag(Boolean.FALSE);
}
