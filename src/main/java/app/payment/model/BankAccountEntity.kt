/*
 * Groups a bank account's identifiers with the cardholder's name, all as strings.
 */
package app.payment.model

data class BankAccountEntity(
    val accountNumber: String,
    val sortCode: String,
    val iban: String,
    val bic: String,
    val cardHolderFirstName: String,
    val cardHolderLastName: String
)
