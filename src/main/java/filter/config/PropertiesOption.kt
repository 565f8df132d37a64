package filter.config

/**
 * Simple item that shows properties.
 * @param id the ID of the item.
 * @param name the option name.
 * @param subtitle an optional subtitle describing what choices are selected.
 * @param selected whether this item is selected.
 * @param testTag the tag that identifies the view in the UI.
 * @param icon the option icon.
 * @param properties that are shown in the UI.
 * @param extraSearchField arbitrary property that allows adding more search fields.
 */
data class PropertiesOption(
    override val id: String,
    override val name: String,
    override val subtitle: String? = null,
    override val selected: Boolean = false,
    val testTag: String = id,
    val icon: Int? = null,
    val properties: Map<String, Any> = emptyMap(),
    val extraSearchField: String? = null
) : FilterOption {
    /**
     * Logs as "Option" rather than PropertiesOption. Property values are typed Any and print
     * through their own toString. The testTag defaults to the id.
     */
    override fun toString(): String =
        "Option(id=$id, name=$name, subtitle=$subtitle, isSelected=$selected, testTag=$testTag, icon=$icon, " +
            "properties=$properties, extraSearchField=$extraSearchField)"
}
