/*
 * A list heading item whose testTag falls back to id when not given.
 */
package filter.config

data class SectionHeader(
    override val id: String,
    override val name: String,
    override val subtitle: String? = null,
    override val selected: Boolean = false,
    val testTag: String = id
) : FilterListItem {
    /**
     * Prints selected under the label isSelected.
     */
    override fun toString(): String =
        "SectionHeader(id=$id, name=$name, subtitle=$subtitle, isSelected=$selected, testTag=$testTag)"
}
