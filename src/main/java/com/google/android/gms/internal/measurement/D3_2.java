package com.google.android.gms.internal.measurement;

/**
 * A group of measurement config flags (see ConfigFlag); B3_2.b supplies its reader.
 */
public final class D3_2 {
    public static final ConfigFlag a = new ConfigFlag(Boolean.FALSE);
}
