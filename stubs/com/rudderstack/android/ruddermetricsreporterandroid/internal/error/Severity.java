// Stand-in for RudderStack's metrics reporter (see metrics/MetricType.java): how bad a reported
// error is.
package com.rudderstack.android.ruddermetricsreporterandroid.internal.error;

public enum Severity {
    ERROR,
    WARNING,
    INFO
}
