package com.google.android.gms.internal.measurement;

/**
 * A group of measurement config flags (see ConfigFlag); T3_2.b supplies its reader.
 */
public final class V3 {
    public static final ConfigFlag a = new ConfigFlag(Boolean.FALSE);
    public static final ConfigFlag b = new ConfigFlag(0L);
    public static final ConfigFlag c = new ConfigFlag(0.0);
    public static final ConfigFlag d = new ConfigFlag(0L);
    public static final ConfigFlag e = new ConfigFlag(0L);
    public static final ConfigFlag f = new ConfigFlag("");
}
