package com.google.android.gms.internal.measurement

import android.os.SystemClock
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import logging2.Logger2
import uk.co.lorrolio.telriro.billing.impl.data.repository.BillingRepoImpl
import uk.co.lorrolio.telriro.data.repository.links.LinksRepoImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.repository.links.Link
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceAttribute
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceMetric
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceTrace

/**
 * An R8-merged class of the app: its callers hold it as a performance tracker, a links provider,
 * a billing helper and more. Only the roles whose callers can be built are written here.
 *
 * Performance tracker (also driven through C6_2.a / C6_2.b): [a] marks the start of a trace, [k]
 * adds attributes to a running trace, [b] ends it and reports how long it ran, with the attributes
 * given at start, on the way and at stop, and the metrics given at stop. A trace that was never
 * started is not reported.
 *
 * Links provider (built with a [LinksRepoImpl] and a [CustomersRepoImpl]): [B] gives the url of a
 * link for the selected customer's market.
 */
class E1_2 {

    private var linksRepo: LinksRepoImpl? = null
    private var customers: CustomersRepoImpl? = null

    constructor()

    /** The performance tracker over the Firebase performance component: each trace is also recorded there. */
    private var performance: FirebasePerformance? = null

    constructor(performance: FirebasePerformance) {
        this.performance = performance
    }

    internal constructor(linksRepo: LinksRepoImpl, customersRepo: CustomersRepoImpl) {
        this.linksRepo = linksRepo
        this.customers = customersRepo
    }

    /**
     * Billing helper (built with a [BillingRepoImpl] and a [CustomersRepoImpl]), as the invoice
     * screens read it: [b] is the billing repository, [c] the customers repository.
     */
    internal constructor(billingRepo: BillingRepoImpl, customersRepo: CustomersRepoImpl) {
        this.b = billingRepo
        this.customers = customersRepo
    }

    /** The billing repository of the billing helper; null in the other roles. */
    var b: Any? = null
        private set

    /** The customers repository of the links provider and the billing helper; null otherwise. */
    val c: Any?
        get() = customers

    /** [c] as the invoice detail screen reads it. */
    val customersRepo: CustomersRepoImpl
        get() = customers as CustomersRepoImpl

    /** [b] as the invoice detail screen reads it. */
    val billingRepo: BillingRepoImpl
        get() = b as BillingRepoImpl

    /** The url of [link] in the selected customer's market; empty when it is unknown or cannot be fetched. */
    suspend fun B(link: Link): String {
        val links = linksRepo ?: return ""
        val marketId = customers?.getSelectedCustomerMarketId() ?: return ""
        return links.getLink(marketId, link)
    }

    private class RunningTrace(
        val startedAt: Long,
        val attributes: MutableMap<PerformanceAttribute, String>,
        val recorded: Trace? = null,
    )

    private val running = HashMap<PerformanceTrace, RunningTrace>()

    /** Starts [trace]; starting a running trace again restarts it. */
    @JvmOverloads
    fun a(trace: PerformanceTrace, attributes: Map<PerformanceAttribute, String>? = null) {
        synchronized(running) {
            val recorded = performance?.newTrace(trace.trace)?.also { it.start() }
            running[trace] = RunningTrace(SystemClock.elapsedRealtime(), attributes.orEmpty().toMutableMap(), recorded)
        }
    }

    /** Adds [attributes] to [trace] while it runs; a trace that is not running is left alone. */
    fun k(trace: PerformanceTrace, attributes: Map<PerformanceAttribute, String>) {
        synchronized(running) { running[trace]?.attributes?.putAll(attributes) }
    }

    /** Stops [trace] and reports its duration; returns it in milliseconds, or null if it was not running. */
    @JvmOverloads
    fun b(
        trace: PerformanceTrace,
        attributes: Map<PerformanceAttribute, String>? = null,
        metrics: Map<PerformanceMetric, Long>? = null,
    ): Long? {
        val started = synchronized(running) { running.remove(trace) } ?: return null
        val durationMs = SystemClock.elapsedRealtime() - started.startedAt
        started.recorded?.let { recorded ->
            (started.attributes + attributes.orEmpty()).forEach { (key, value) -> recorded.putAttribute(key.attribute, value) }
            metrics.orEmpty().forEach { (key, value) -> recorded.putMetric(key.metric, value) }
            recorded.stop()
        }
        val allAttributes = (started.attributes + attributes.orEmpty())
            .entries.joinToString { (key, value) -> "${key.attribute}=$value" }
        val allMetrics = metrics.orEmpty().entries.joinToString { (key, value) -> "${key.metric}=$value" }
        Logger2.d("Trace %s: %d ms [%s] [%s]", trace.trace, durationMs, allAttributes, allMetrics)
        return durationMs
    }

    /** [a] under the name the account screen calls it by. */
    fun startTrace(trace: PerformanceTrace, attributes: Map<PerformanceAttribute, String>? = null) =
        a(trace, attributes)

    /** [b] under the name the account screen calls it by. */
    fun stopTrace(
        trace: PerformanceTrace,
        attributes: Map<PerformanceAttribute, String>? = null,
        metrics: Map<PerformanceMetric, Long>? = null,
    ): Long? = b(trace, attributes, metrics)
}
