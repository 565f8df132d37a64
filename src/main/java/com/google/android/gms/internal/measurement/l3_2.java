package com.google.android.gms.internal.measurement;

/**
 * A group of measurement config flags (see ConfigFlag); j3_2.b supplies its reader.
 */
public final class l3_2 {
    public static final ConfigFlag b = new ConfigFlag(Boolean.FALSE);
    public static final ConfigFlag c = new ConfigFlag(Boolean.FALSE);
}
