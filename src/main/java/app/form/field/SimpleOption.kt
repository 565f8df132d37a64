package app.form.field

/**
 * selected is a constructor property, so it takes part in equals and hashCode; setSelected and
 * resetToDefault change an instance's hash.
 */
data class SimpleOption(
    private val id: String,
    override val title: String,
    private val subtitle: String?,
    override val icon: Int?,
    private var selected: Boolean,
    private val isDefault: Boolean,
    override val isVisible: Boolean,
    private val testTag: String,
) : ChildOption {

    override fun getId(): String = id
    override fun isSelected(): Boolean = selected
    override fun getSubtitle(): String? = subtitle
    override fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    /**
     * Mutates this instance and returns it rather than a copy.
     */
    override fun resetToDefault(): SimpleOption {
        selected = isDefault
        return  this
    }
    override fun isDefault(): Boolean = isDefault

    /**
     * Returns the same flag as isDefault.
     */
    override fun isSelectedByDefault(): Boolean = isDefault

    override fun getTestTag(): String {
        return this.testTag
    }

    override fun toString(): String =
        "Simple(id=$id, title=$title, subtitle=$subtitle, icon=$icon, isSelected=$selected, " +
            "isDefault=$isDefault, isVisible=$isVisible, testTag=$testTag)"
}
