/*
 * Groups a sort code, account number, account name and country code, all as strings.
 */
package app.graphql.input

data class BankAccountValidationInput(
    val sortCode: String,
    val accountNumber: String,
    val accountName: String,
    val countryIsoAlpha2: String
)
