package app.location

/**
 * A location row of the payments location filter: [netSales] is the formatted amount, if any.
 * Whether the location takes remote payments ([isEnabled]) is not shown by the row.
 */
@Suppress("UNUSED_PARAMETER")
fun UiLocationMedium(
    id: String,
    title: String,
    subtitle: String?,
    isEnabled: Boolean,
    netSales: String?,
): UiLocationMedium = UiLocationMedium(id = id, title = title, subtitle = subtitle, netSales = netSales, isSelected = false)
