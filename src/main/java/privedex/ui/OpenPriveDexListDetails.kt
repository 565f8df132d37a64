package privedex.ui

/**
 * Identifies which location's terminal to show in the card machines list.
 */
data class OpenPriveDexListDetails(val locationId: String, val terminalId: String)
