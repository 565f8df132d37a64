package filter.config

/** A switch shown above a filter's options (SimpleFilterConfig.topTogglesConfig). */
data class FilterToggleConfig(
    val id: String,
    val name: String,
    val selected: Boolean = false,
    val testTag: String = id,
)
