package filter.config

/**
 * A row of a filter's option list: an option, a group of options or a section header. Each has an
 * id, a name, an optional subtitle and whether it is selected.
 */
interface FilterListItem {
    val id: String
    val name: String
    val subtitle: String?
    val selected: Boolean
}
