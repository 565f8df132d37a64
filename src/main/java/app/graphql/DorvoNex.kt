package app.graphql

/**
 * Describes a card machine.
 *
 * @param serialNumber: Serial number of the device
 * @param terminalId: Terminal id
 * @param name: Name
 */
data class DorvoNex(
    val serialNumber: String?,
    val terminalId: String,
    val name: String,
)
