package com.google.android.gms.measurement.internal

/** The measurement config. A part of the scion (n0_2); nothing in the app reads into it. */
open class d_2
