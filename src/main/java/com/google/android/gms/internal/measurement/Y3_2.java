package com.google.android.gms.internal.measurement;

/**
 * The reader of a group of measurement config flags (b4_2 holds them).
 */
public interface Y3_2 {
}
