package com.google.android.gms.internal.measurement;

/**
 * A group of measurement config flags (see ConfigFlag); Y2_2.b supplies its reader.
 */
public final class a3 {
    public static final ConfigFlag a = new ConfigFlag(Boolean.FALSE);
    public static final ConfigFlag b = new ConfigFlag(Boolean.FALSE);
    public static final ConfigFlag d = new ConfigFlag(Boolean.FALSE);
}
