/*
 * Models a simple filter option whose unchanged and default checks both report its isDefault flag.
 */
package app.form.field

data class Section(
    override val id: String,
    override val title: String,
    override val subtitle: String?,
    override val icon: Int?,
    override var isSelected: Boolean,
    val isDefault: Boolean,
    override val isVisible: Boolean,
    override val testTag: String
) : FieldOption {
    /**
     * Reset returns this same instance and leaves isSelected as it is.
     */
    override fun resetToDefault(): FieldOption = this

    override val isUnchanged: Boolean
        get() = isDefault
    override val isDefaultValue: Boolean
        get() = isDefault
}
