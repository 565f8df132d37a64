/*
 * Holds the optional enabled flag that PayByBankAdapter reads and writes.
 */
package app.account

data class PayByBank(
    val enabled: Boolean?,
)
