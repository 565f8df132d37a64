package filter.config

/**
 * Represents a simple option (Eg: Sort order)
 *
 * @param id The unique string id of the option
 * @param name The option name
 * @param selected Indicates if the option is currently selected
 * @param isDefault Whether this option is the default
 * @param testTag The tag that identifies the option in tests
 * @param icon The option icon
 */
data class SimpleOption(
    override val id: String,
    override val name: String,
    override val subtitle: String? = null,
    override val selected: Boolean,
    val isDefault: Boolean,
    val testTag: String,
    val icon: Int? = null
) : AppliedOption {
    /**
     * A call with only id and name resolves here, because the primary constructor also needs
     * selected, isDefault and testTag. The testTag falls back to the id and there is no icon.
     */
    constructor(
        id: String,
        name: String,
        selected: Boolean = false,
        isDefault: Boolean = false,
        testTag: String = id
    ) : this(
        id = id,
        name = name,
        selected = selected,
        isDefault = isDefault,
        testTag = testTag,
        icon = null
    )

    /**
     * Logs as "Simple" rather than SimpleOption.
     */
    override fun toString(): String =
        "Simple(id=$id, name=$name, subtitle=$subtitle, isSelected=$selected, isDefault=$isDefault, " +
            "testTag=$testTag, icon=$icon)"
}
