/*
 * Holds a serial number, terminal id and name; only serialNumber may be null.
 */
package app.graphql

data class DorvoNexInfo(
    val serialNumber: String?,
    val terminalId: String,
    val name: String,
) {
    override fun toString(): String =
        "DorvoNex(serialNumber=$serialNumber, terminalId=$terminalId, name=$name)"
}
