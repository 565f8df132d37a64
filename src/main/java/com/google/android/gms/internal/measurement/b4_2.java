/*
 * Declares seven boolean measurement config flags as static ConfigFlag constants, each holding
 * Boolean.FALSE, so a() on any of them gives false once cast to Boolean.
 */
package com.google.android.gms.internal.measurement;

/**
 * A group of measurement config flags (see ConfigFlag); Z3_2.b supplies its reader.
 */
public final class b4_2 implements Y3_2 {
    public static final ConfigFlag a = new ConfigFlag(Boolean.FALSE);
    public static final ConfigFlag d = new ConfigFlag(Boolean.FALSE);
    public static final ConfigFlag e = new ConfigFlag(Boolean.FALSE);
    public static final ConfigFlag g = new ConfigFlag(Boolean.FALSE);
    public static final ConfigFlag h = new ConfigFlag(Boolean.FALSE);
    public static final ConfigFlag i = new ConfigFlag(Boolean.FALSE);
    public static final ConfigFlag j = new ConfigFlag(Boolean.FALSE);
}
