package uk.co.lorrolio.telriro.core.trackers.performance

/**
 * Enum class used for marking the different values that we want to track against traces
 *
 * @param metric The metric name
 */
enum class PerformanceMetric(val metric: String) {
    /**
     * The metric string, not the entry name, is the recorded name.
     */
    InitialData(metric = "initial_data"),
    FeatureFlag(metric = "feature_flag")
}
