/*
 * Account name and number for the success route; only the name is URI-encoded.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation

internal data class GoToOpenBankingVerificationSuccess(
    val accountName: String,
    val accountNumber: String,
) : FundingRoute()
