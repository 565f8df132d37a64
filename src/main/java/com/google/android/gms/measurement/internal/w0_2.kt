package com.google.android.gms.measurement.internal

import android.content.Context

/** The scion's parts as a measurement component hands them out (TypedValueHolder's scion role). */
interface w0_2 {
    fun zza(): Context
    fun d(): w5.a
    fun n(): Q
    fun Y(): k0_2
    fun o(): l3.a
}
