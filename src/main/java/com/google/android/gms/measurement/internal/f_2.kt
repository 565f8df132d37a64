package com.google.android.gms.measurement.internal

/** A measurement flag read on demand: [zza] gives its current value. */
interface f_2 {
    fun zza(): Any?
}
