package notifications2

/**
 * One contact preference as set; value is required.
 */
data class PreferenceValue(
    val value: Boolean,
)
