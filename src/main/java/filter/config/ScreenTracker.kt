package filter.config

/** Told when a filter's picker screen for a field is opened or closed (one per filter id). */
interface ScreenTracker {
    fun onScreenOpened(fieldId: String, isSelected: Boolean)

    /** Told when the filter screen itself is shown. */
    fun track() {}
}
