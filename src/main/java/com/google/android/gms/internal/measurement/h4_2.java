package com.google.android.gms.internal.measurement;

/**
 * A group of measurement config flags (see ConfigFlag); f4_2.b supplies its reader.
 */
public final class h4_2 {
    public static final ConfigFlag a = new ConfigFlag(Boolean.FALSE);
    public static final ConfigFlag b = new ConfigFlag(Boolean.FALSE);
}
