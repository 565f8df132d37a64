package locationfilter

/** Which location-selection flow a location filter field opens; the filter factories use [DEFAULT]. */
enum class LocationFlowType {
    DEFAULT,
}
