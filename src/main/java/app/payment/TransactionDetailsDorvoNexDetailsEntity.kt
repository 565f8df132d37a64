/*
 * Identifies the terminal behind a transaction by serial number, terminal id and name, each
 * nullable.
 */
package app.payment

data class TransactionDetailsDorvoNexDetailsEntity(
    val serialNumber: String?,
    val terminalId: String?,
    val name: String?
)
