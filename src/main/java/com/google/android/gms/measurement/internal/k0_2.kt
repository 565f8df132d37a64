package com.google.android.gms.measurement.internal

/** The measurement scheduler: [S0] checks that the caller runs on the scheduler's worker thread. */
abstract class k0_2 {
    abstract fun S0()
}
