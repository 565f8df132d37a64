package app.form.field

/**
 * selected, isPartiallySelected and subOptions all take part in equals and hashCode, so toggling
 * selection changes equality.
 */
data class GroupOption(
    private val id: String,
    override val title: String,
    private val subtitle: String?,
    override val icon: Int?,
    private var selected: Boolean,
    private val isDefault: Boolean,
    override val isVisible: Boolean,
    private val testTag: String,
    var isPartiallySelected: Boolean,
    val subOptions: List<ChildOption>,
) : ChildOption {

    override fun getId(): String = id
    override fun isSelected(): Boolean = selected
    override fun getSubtitle(): String? = subtitle
    override fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    // Restores the default selection of this option and of every sub-option.
    override fun resetToDefault(): GroupOption {
        // isPartiallySelected is left unchanged.
        selected = isDefault
        // Return values are ignored, so this depends on each child resetting in place; nested
        // groups reset recursively.
        subOptions.forEach { it.resetToDefault() }
        return this
    }

    override fun isDefault(): Boolean = isDefault

    override fun isSelectedByDefault(): Boolean = isDefault

    override fun getTestTag(): String {
        return this.testTag
    }

    override fun toString(): String =
        "SubOptions(id=$id, title=$title, subtitle=$subtitle, icon=$icon, isSelected=$selected, " +
            "isDefault=$isDefault, isVisible=$isVisible, testTag=$testTag, " +
            "isPartiallySelected=$isPartiallySelected, subOptions=$subOptions)"

}
