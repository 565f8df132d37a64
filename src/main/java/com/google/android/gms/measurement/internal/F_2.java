package com.google.android.gms.measurement.internal;

/**
 * A measurement config value read on demand: zza() gives the value.
 */
public interface F_2 {
    Object zza();
}
