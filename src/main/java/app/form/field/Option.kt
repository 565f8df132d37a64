package app.form.field

data class Option(
    override val id: String,
    override val title: String,
    override val subtitle: String?,
    override val icon: Int?,
    override var isSelected: Boolean,
    val isDefault: Boolean,
    override val testTag: String,
    val optionProperties: Map<*, *>,
    val visibilityConditions: Set<Any?>,
    val extraSearchField: String?
) : FieldOption {

    /**
     * The option a filter config builds: selected as the config says (which is also its default),
     * with its properties; it is visible when it has no child options.
     */
    constructor(
        id: String,
        title: String,
        subTitle: String?,
        icon: Int?,
        isSelected: Boolean,
        isEnabled: Boolean,
        properties: Map<String, Any>,
        childOptions: Set<Any>,
        extraSearchField: String?,
        testTag: String,
    ) : this(
        id = id,
        title = title,
        subtitle = subTitle,
        icon = icon,
        isSelected = isSelected,
        isDefault = isEnabled,
        testTag = testTag,
        optionProperties = properties,
        visibilityConditions = childOptions,
        extraSearchField = extraSearchField,
    )

    /**
     * Mutates this instance in place and returns it, so every holder of this object sees the
     * reset.
     */
    override fun resetToDefault(): FieldOption {
        isSelected = isDefault
        return this
    }

    /**
     * Follows isDefault, not the current isSelected state.
     */
    override val isUnchanged: Boolean
        get() = isDefault
    override val isDefaultValue: Boolean
        get() = isDefault
    /**
     * Visible only when no visibility conditions are attached.
     */
    override val isVisible: Boolean
        get() = visibilityConditions.isEmpty()
}
