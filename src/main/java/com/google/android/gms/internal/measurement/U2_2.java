/*
 * Declares 44 measurement config flags of one group as static ConfigFlag constants: 37 hold the
 * Long 0L and 7 hold a String. The fields are created once, when the class initialises, and every
 * reader shares them, whatever instance the S2.b supplier makes.
 */
package com.google.android.gms.internal.measurement;

/**
 * A group of measurement config flags (see ConfigFlag); S2.b supplies its reader.
 */
public final class U2_2 implements V2_2 {
    /**
     * The value is a boxed Long, so a reader has to cast a() to Long or Number, and gets 0.
     */
    public static final ConfigFlag a = new ConfigFlag(0L);
    public static final ConfigFlag b = new ConfigFlag(0L);
    /**
     * Unlike most of its neighbours, this flag holds a String, so casting its a() to Long would
     * throw ClassCastException.
     */
    public static final ConfigFlag f = new ConfigFlag("");
    public static final ConfigFlag g = new ConfigFlag("");
    public static final ConfigFlag h = new ConfigFlag(0L);
    public static final ConfigFlag i = new ConfigFlag(0L);
    public static final ConfigFlag j = new ConfigFlag("");
    public static final ConfigFlag k = new ConfigFlag(0L);
    public static final ConfigFlag n = new ConfigFlag(0L);
    public static final ConfigFlag o = new ConfigFlag(0L);
    public static final ConfigFlag p = new ConfigFlag(0L);
    public static final ConfigFlag q = new ConfigFlag(0L);
    public static final ConfigFlag r = new ConfigFlag(0L);
    public static final ConfigFlag s = new ConfigFlag(0L);
    public static final ConfigFlag t = new ConfigFlag(0L);
    public static final ConfigFlag u = new ConfigFlag(0L);
    public static final ConfigFlag v = new ConfigFlag(0L);
    public static final ConfigFlag w = new ConfigFlag(0L);
    public static final ConfigFlag x = new ConfigFlag(0L);
    public static final ConfigFlag y = new ConfigFlag(0L);
    /**
     * This is a String flag among Long ones, and ConfigFlag keeps only an Object, so the reading
     * code has to know each flag's type.
     */
    public static final ConfigFlag A = new ConfigFlag("");
    public static final ConfigFlag B = new ConfigFlag(0L);
    public static final ConfigFlag C = new ConfigFlag(0L);
    public static final ConfigFlag D = new ConfigFlag(0L);
    public static final ConfigFlag F = new ConfigFlag(0L);
    public static final ConfigFlag G = new ConfigFlag("");
    public static final ConfigFlag H = new ConfigFlag(0L);
    public static final ConfigFlag K = new ConfigFlag("");
    public static final ConfigFlag L = new ConfigFlag(0L);
    public static final ConfigFlag M = new ConfigFlag(0L);
    public static final ConfigFlag N = new ConfigFlag(0L);
    public static final ConfigFlag O = new ConfigFlag(0L);
    public static final ConfigFlag Q = new ConfigFlag(0L);
    public static final ConfigFlag S = new ConfigFlag(0L);
    public static final ConfigFlag T = new ConfigFlag(0L);
    public static final ConfigFlag U = new ConfigFlag(0L);
    public static final ConfigFlag V = new ConfigFlag(0L);
    public static final ConfigFlag W = new ConfigFlag(0L);
    public static final ConfigFlag X = new ConfigFlag(0L);
    public static final ConfigFlag Y = new ConfigFlag(0L);
    public static final ConfigFlag a0 = new ConfigFlag(0L);
    public static final ConfigFlag b0 = new ConfigFlag(0L);
    public static final ConfigFlag c0 = new ConfigFlag("");
    /**
     * The last flag of the group, a Long like most of them.
     */
    public static final ConfigFlag d0 = new ConfigFlag(0L);
}
