package locationinfo

/**
 * One row of the location details list: a title with an optional subtitle. Editable and
 * clickable rows show the edit icon and report taps; plain rows only show their text.
 */
interface InfoItem {
    val title: String?
    val subtitle: String?
}

/** A row whose value can be edited (the edit icon opens its editor). */
interface EditableInfoItem : InfoItem

/** A row that opens another screen when tapped. */
interface ClickableInfoItem : InfoItem
