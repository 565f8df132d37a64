package com.google.android.gms.internal.measurement;

/**
 * A group of measurement config flags (see ConfigFlag); H3_2.b supplies its reader.
 */
public final class J3_2 implements G3_2 {
    public static final ConfigFlag a = new ConfigFlag(Boolean.FALSE);
    public static final ConfigFlag b = new ConfigFlag(Boolean.FALSE);
}
