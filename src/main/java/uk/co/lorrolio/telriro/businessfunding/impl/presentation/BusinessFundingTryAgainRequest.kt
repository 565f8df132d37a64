package uk.co.lorrolio.telriro.businessfunding.impl.presentation

/**
 * Try again from the verification error screen: the flow goes back to bank selection.
 */
object BusinessFundingTryAgainRequest : FundingRoute()
