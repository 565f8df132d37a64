package com.google.android.gms.internal.mlkit_vision_barcode

import com.google.android.gms.internal.measurement.E1_2
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceAttribute
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceMetric
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceTrace

/**
 * The performance tracker's start and stop calls as their callers write them: the last argument
 * is the default mask, where bit 2 leaves the attributes out and (for [b]) bit 4 the metrics.
 */
object C6_2 {

    /** Starts [trace] on [tracker]. */
    @JvmStatic
    @JvmOverloads
    fun a(
        tracker: E1_2,
        trace: PerformanceTrace,
        attributes: Map<PerformanceAttribute, String>? = null,
        defaults: Int = 0,
    ) {
        tracker.a(trace, if (defaults and 2 != 0) null else attributes)
    }

    /** Stops [trace] on [tracker], reporting it with [attributes] and [metrics]. */
    @JvmStatic
    @JvmOverloads
    fun b(
        tracker: E1_2,
        trace: PerformanceTrace,
        attributes: Map<PerformanceAttribute, String>? = null,
        metrics: Map<PerformanceMetric, Long>? = null,
        defaults: Int = 0,
    ) {
        tracker.b(
            trace,
            if (defaults and 2 != 0) null else attributes,
            if (defaults and 4 != 0) null else metrics,
        )
    }
}
