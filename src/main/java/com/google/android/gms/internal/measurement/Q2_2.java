package com.google.android.gms.internal.measurement;

/**
 * The reader of a group of measurement config flags (T2_2 holds them).
 */
public interface Q2_2 {
}
