/*
 * Authorisation URL that handleEvent opens with an ACTION_VIEW intent.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation

internal data class InitiateOpenBankingRequest(
    val authorisationUrl: String,
) : FundingRoute()
