package com.rudderstack.android.ruddermetricsreporterandroid.internal

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The metrics reporter's upload scheduler under its R8 name (the library is not served here), with
 * the members the app reads: [d] is set once the scheduler is shut down, [e] once an upload run is
 * scheduled, [f] is the period between uploads in milliseconds, and [a] schedules the uploads after
 * a delay.
 */
open class n_2(@JvmField val f: Long) {
    @JvmField
    val d = AtomicBoolean(false)

    @JvmField
    val e = AtomicBoolean(false)

    /** Schedules the uploads to start after [delayMillis] and repeat every [periodMillis]. */
    open fun a(delayMillis: Long, periodMillis: Long) {}
}
