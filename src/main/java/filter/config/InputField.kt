/*
 * Describes one input: its labels, hint, current and default value, input type and test tag.
 */
package filter.config

data class InputField(
    val topText: String? = null,
    val bottomText: String? = null,
    val hint: String? = null,
    val value: String? = null,
    val defaultValue: String? = null,
    val type: InputType,
    val testTag: String
) {
    /**
     * Shortcut for date-limited fields that leaves defaultValue null and testTag empty, so
     * initialValue reads null for fields built here.
     */
    constructor(
        topText: String? = null,
        bottomText: String? = null,
        hint: String? = null,
        value: String? = null,
        type: DateLimitType
    ) : this(
        topText = topText,
        bottomText = bottomText,
        hint = hint,
        value = value,
        defaultValue = null,
        type = type,
        testTag = ""
    )

    /** The value the field starts with, before the user edits it. */
    val initialValue: String? get() = defaultValue
}
