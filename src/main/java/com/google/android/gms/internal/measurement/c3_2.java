package com.google.android.gms.internal.measurement;

/**
 * The reader of a group of measurement config flags (f3_2 holds them).
 */
public interface c3_2 {
}
