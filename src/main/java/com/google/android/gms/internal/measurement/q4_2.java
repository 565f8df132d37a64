package com.google.android.gms.internal.measurement;

/**
 * The reader of a group of measurement config flags (s4_2 holds them).
 */
public interface q4_2 {
}
