// Stand-in for RudderStack's metrics reporter (see metrics/MetricType.java): its upload scheduler, under its R8 name.
package com.rudderstack.android.ruddermetricsreporterandroid.internal

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Stand-in (stubs/): RudderStack's metrics reporter is not served. Its upload scheduler under its R8 name, with
 * the members the app reads: [d] is set once the scheduler is shut down, [e] once an upload run is
 * scheduled, [f] is the period between uploads in milliseconds, and [a] schedules the uploads after
 * a delay.
 */
open class n_2(@JvmField val f: Long) {
    @JvmField
    val d = AtomicBoolean(false)

    @JvmField
    val e = AtomicBoolean(false)

    /** Schedules the uploads to start after [delayMillis] and repeat every [periodMillis]; the stand-in has nothing to upload. */
    open fun a(delayMillis: Long, periodMillis: Long) {}
}
