package app.dorvonex.data

/**
 * One location of the customer with its card machines, as the locations query returns them.
 */
data class LocationDorvoNexEntity(
    val locationId: String,
    val priveDex: List<DorvoNexEntity>,
    val tradingAddress: String?,
    val nickname: String?,
)
