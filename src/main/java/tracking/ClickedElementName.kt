package tracking

/** The element of a sheet or screen the user clicked, by its tracked name (e.g. "paymentLink"). */
data class ClickedElementName(val name: String)
