package uk.co.lorrolio.telriro.core.trackers.performance

/**
 * Enum class used for marking the different traces that we want to track
 *
 * @param trace The trace name
 */
enum class PerformanceTrace(val trace: String) {

    /**
     * The trace strings are lowercase, but the three filter traces are camelCase, so spell them
     * exactly.
     */
    Startup(trace = "startup"),
    Homepage(trace = "homepage"),
    Tools(trace = "tools"),
    Login(trace = "login"),
    Transfers(trace = "transfers"),
    Account(trace = "account"),
    Transactions(trace = "transactions"),
    QuickFilter(trace = "quickFilter"),
    FilterFactory(trace = "filterFactory"),
    FilterPicker(trace = "filterPicker")
}
