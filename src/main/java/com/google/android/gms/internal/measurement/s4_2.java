package com.google.android.gms.internal.measurement;

/**
 * A group of measurement config flags (see ConfigFlag); r4_2.b supplies its reader.
 */
public final class s4_2 implements q4_2 {
    public static final ConfigFlag a = new ConfigFlag(Boolean.FALSE);
}
