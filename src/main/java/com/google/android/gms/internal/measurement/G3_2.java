package com.google.android.gms.internal.measurement;

/**
 * The reader of a group of measurement config flags (J3_2 holds them).
 */
public interface G3_2 {
}
