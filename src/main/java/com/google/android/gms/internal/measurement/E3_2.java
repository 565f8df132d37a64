package com.google.android.gms.internal.measurement;

/**
 * A group of measurement config flags (see ConfigFlag); C3.b supplies its reader.
 */
public final class E3_2 {
    public static final ConfigFlag a = new ConfigFlag(Boolean.FALSE);
}
