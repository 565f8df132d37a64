/*
 * Models a leaf option with no children. Its selection lives in a private mutable field behind
 * isSelected. resetToDefault copies the default flag back into that field and returns the same
 * instance.
 */
package app.form.field

data class SimpleOption(
    override val id: String,
    override val title: String,
    override val subtitle: String?,
    override val icon: Int?,
    private var selected: Boolean,
    private val isDefault: Boolean,
    override val isVisible: Boolean,
    override val testTag: String,
) : ChildOption {

    override var isSelected: Boolean
        get() = selected
        set(value) {
            selected = value
        }

    override fun resetToDefault(): SimpleOption {
        selected = isDefault
        return  this
    }
    fun isDefault(): Boolean = isDefault

    fun isSelectedByDefault(): Boolean = isDefault

    /**
     * Taken from the default flag alone, so setting isSelected leaves both isUnchanged and
     * isDefaultValue as they were.
     */
    override val isUnchanged: Boolean
        get() = isDefault
    override val isDefaultValue: Boolean
        get() = isDefault


    override fun toString(): String =
        "Simple(id=$id, title=$title, subtitle=$subtitle, icon=$icon, isSelected=$selected, " +
            "isDefault=$isDefault, isVisible=$isVisible, testTag=$testTag)"
}
