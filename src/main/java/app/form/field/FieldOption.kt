package app.form.field

/**
 * One option of a filter field: a plain option, a section header or a range, with its selection
 * state and its default.
 */
interface FieldOption {
    val id: String
    val title: String
    val subtitle: String?
    val icon: Int?
    var isSelected: Boolean
    val isVisible: Boolean

    /** True when the option is not shown (the opposite of isVisible). */
    val isHidden: Boolean
        get() = !isVisible
    val testTag: String

    /** True while the option still holds its default value. */
    val isUnchanged: Boolean

    /** True when the option is selected by default. */
    val isDefaultValue: Boolean

    /** Puts the option back to its default selection or value. */
    fun resetToDefault(): FieldOption

    /** The option's id under the name the filter interactors use. */
    val optionId: String
        get() = id

    /** The option in its default state. */
    val defaultValue: FieldOption
        get() = resetToDefault()
}
