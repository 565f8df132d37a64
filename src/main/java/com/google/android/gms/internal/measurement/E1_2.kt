package com.google.android.gms.internal.measurement

import android.os.SystemClock
import logging2.Logger2
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceAttribute
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceMetric
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceTrace

/**
 * An R8-merged class of the app: its callers hold it as a performance tracker, a links provider,
 * a billing helper and more. Only the roles whose callers can be built are written here.
 *
 * Performance tracker (driven through C6_2.a / C6_2.b): [startTrace] marks the start of a trace,
 * [stopTrace] ends it and reports how long it ran, with the attributes given at start and stop and
 * the metrics given at stop. A trace that was never started is not reported.
 */
class E1_2 {

    private class RunningTrace(val startedAt: Long, val attributes: Map<PerformanceAttribute, String>)

    private val running = HashMap<PerformanceTrace, RunningTrace>()

    /** Starts [trace]; starting a running trace again restarts it. */
    fun startTrace(trace: PerformanceTrace, attributes: Map<PerformanceAttribute, String>? = null) {
        synchronized(running) {
            running[trace] = RunningTrace(SystemClock.elapsedRealtime(), attributes.orEmpty())
        }
    }

    /** Stops [trace] and reports its duration; returns it in milliseconds, or null if it was not running. */
    fun stopTrace(
        trace: PerformanceTrace,
        attributes: Map<PerformanceAttribute, String>? = null,
        metrics: Map<PerformanceMetric, Long>? = null,
    ): Long? {
        val started = synchronized(running) { running.remove(trace) } ?: return null
        val durationMs = SystemClock.elapsedRealtime() - started.startedAt
        val allAttributes = (started.attributes + attributes.orEmpty())
            .entries.joinToString { (key, value) -> "${key.attribute}=$value" }
        val allMetrics = metrics.orEmpty().entries.joinToString { (key, value) -> "${key.metric}=$value" }
        Logger2.d("Trace %s: %d ms [%s] [%s]", trace.trace, durationMs, allAttributes, allMetrics)
        return durationMs
    }
}
