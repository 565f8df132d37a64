package com.google.android.gms.internal.measurement;

/**
 * The reader of a group of measurement config flags (U2_2 holds them).
 */
public interface V2_2 {
}
