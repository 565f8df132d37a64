/*
 * Models a selectable option that owns child options and a partial-selection flag. Selection is
 * kept in a private mutable field and exposed through isSelected. resetToDefault cascades into
 * every sub-option. The single default flag answers isDefault(), isSelectedByDefault(),
 * isUnchanged and isDefaultValue.
 */
package app.form.field

data class GroupOption(
    override val id: String,
    override val title: String,
    override val subtitle: String?,
    override val icon: Int?,
    private var selected: Boolean,
    private val isDefault: Boolean,
    override val isVisible: Boolean,
    override val testTag: String,
    var isPartiallySelected: Boolean,
    val subOptions: List<ChildOption>,
) : ChildOption {

    override var isSelected: Boolean
        get() = selected
        set(value) {
            selected = value
        }

    // Restores the default selection of this option and of every sub-option.
    override fun resetToDefault(): GroupOption {
        selected = isDefault
        subOptions.forEach { it.resetToDefault() }
        // Returns this same mutated instance rather than a copy.
        return this
    }

    fun isDefault(): Boolean = isDefault

    fun isSelectedByDefault(): Boolean = isDefault

    /**
     * Derived from the default flag alone, so setting isSelected does not change it.
     */
    override val isUnchanged: Boolean
        get() = isDefault
    override val isDefaultValue: Boolean
        get() = isDefault


    override fun toString(): String =
        "SubOptions(id=$id, title=$title, subtitle=$subtitle, icon=$icon, isSelected=$selected, " +
            "isDefault=$isDefault, isVisible=$isVisible, testTag=$testTag, " +
            "isPartiallySelected=$isPartiallySelected, subOptions=$subOptions)"

}
