package com.google.android.gms.measurement.internal

/** The measurement helper (utilities). A part of the scion (n0_2); nothing in the app reads into it. */
open class E1_2
