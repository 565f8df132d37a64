package filter.config

/**
 * Represents a group of options (Eg: Payment method)
 * @param id The unique string id of the option
 * @param name The option name
 * @param subtitle An optional subtitle describing what choices are selected
 * @param selected Indicates if part or all of the options are currently selected
 * @param isDefault Whether this option is the default
 * @param testTag The tag that identifies the option in tests
 * @param isPartiallySelected Whether there are options selected in this group
 * @param icon The group icon
 * @param subOptions The children options
 */
data class GroupOption(
    override val id: String,
    override val name: String,
    override val subtitle: String? = null,
    override val selected: Boolean = false,
    val isDefault: Boolean = false,
    val testTag: String,
    val isPartiallySelected: Boolean = false,
    val icon: Int? = null,
    val subOptions: List<FilterOption>
) : AppliedOption {
    /**
     * Builds a group with nothing selected, no subtitle and no icon. Selection state must be set
     * later, for example through copy. A named call with just these four arguments picks this
     * constructor, with the same result as the primary.
     */
    constructor(
        id: String,
        name: String,
        testTag: String,
        subOptions: List<FilterOption>
    ) : this(
        id = id,
        name = name,
        subtitle = null,
        selected = false,
        isDefault = false,
        testTag = testTag,
        isPartiallySelected = false,
        icon = null,
        subOptions = subOptions
    )

    /**
     * Logs as "SubOptions". Each child prints through its own toString, so nested groups print
     * their whole tree.
     */
    override fun toString(): String =
        "SubOptions(id=$id, name=$name, subtitle=$subtitle, isSelected=$selected, isDefault=$isDefault, " +
            "testTag=$testTag, isPartiallySelected=$isPartiallySelected, icon=$icon, subOptions=$subOptions)"
}
