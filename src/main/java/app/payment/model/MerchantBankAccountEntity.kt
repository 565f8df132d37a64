/*
 * Holds a merchant's account identifiers and name as strings, with no BIC.
 */
package app.payment.model

data class MerchantBankAccountEntity(
    val accountNumber: String,
    val sortCode: String,
    val name: String,
    val iban: String
)
