package com.google.android.gms.measurement.internal

/** The measurement store (its shared preferences). A part of the scion (n0_2); nothing in the app reads into it. */
open class b0_2
