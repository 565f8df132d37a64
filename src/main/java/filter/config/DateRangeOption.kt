/*
 * A date-range filter config whose id and test tag both default to "date_range".
 */
package filter.config

data class DateRangeOption(
    val id: String = "date_range",
    val name: String,
    val options: List<Any>,
    val testTag: String = "date_range"
) : FilterConfig {
    override fun toString(): String =
        "DateRange(id=$id, name=$name, options=$options, testTag=$testTag)"
}
