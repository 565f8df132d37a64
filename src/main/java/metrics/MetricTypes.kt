/*
 * Maps the metric type strings "count" and "gauge" to MetricType values, throwing
 * IllegalArgumentException for any other string.
 */
package metrics

import com.rudderstack.android.ruddermetricsreporterandroid.metrics.MetricType

object MetricTypes {
    fun parseMetricType(type: String): MetricType =
        when (type) {
            "count" -> MetricType.COUNTER
            "gauge" -> MetricType.GAUGE
            else -> throw IllegalArgumentException("Invalid metric type $type")
        }
}
