// Stand-in for Firebase Performance Monitoring (see FirebasePerformance.java): one trace, with its
// name, start and stop times (elapsed-realtime milliseconds, 0 while unset), attributes and metrics.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private final Map<String, Long> metrics = new HashMap<>();
    private long startTimeMs;
    private long stopTimeMs;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Starts the trace; a trace starts only once. */
    public synchronized void start() {
        if (startTimeMs == 0L) {
            startTimeMs = SystemClock.elapsedRealtime();
        }
    }

    /** Stops a started trace; a trace stops only once. */
    public synchronized void stop() {
        if (startTimeMs != 0L && stopTimeMs == 0L) {
            stopTimeMs = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public synchronized void removeAttribute(String attribute) {
        attributes.remove(attribute);
    }

    public synchronized String getAttribute(String attribute) {
        return attributes.get(attribute);
    }

    public synchronized Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    public synchronized void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }

    /** The metric's value; 0 when it was never put. */
    public synchronized long getLongMetric(String metricName) {
        Long value = metrics.get(metricName);
        return value == null ? 0L : value;
    }

    public synchronized long getStartTimeMs() {
        return startTimeMs;
    }

    public synchronized long getStopTimeMs() {
        return stopTimeMs;
    }
}
