package locationinfo

/**
 * One row of the location details list: a title with an optional subtitle. Editable and
 * clickable rows show the edit icon and report taps; plain rows only show their text.
 */
sealed interface InfoItem {
    val title: String?
    val subtitle: String?
}

/** A row whose value can be edited (the edit icon opens its editor). */
data class EditableInfoItem(override val title: String?, override val subtitle: String?) : InfoItem

/** A row that opens another screen when tapped. */
data class ClickableInfoItem(override val title: String?, override val subtitle: String?) : InfoItem

/** A row that only shows its text. */
data class PlainInfoItem(override val title: String?, override val subtitle: String?) : InfoItem
