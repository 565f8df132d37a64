// Stand-in for RudderStack's metrics reporter (com.rudderstack.android:ruddermetricsreporterandroid),
// which no registry here serves: the kinds of metric.
package com.rudderstack.android.ruddermetricsreporterandroid.metrics;

public enum MetricType {
    COUNTER,
    GAUGE
}
