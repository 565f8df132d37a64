package uk.co.lorrolio.telriro.businessfunding.impl.presentation

/**
 * Continue from the account-verified screen: the flow goes on with the verified account.
 */
object BusinessFundingAccountVerifiedRequest : FundingRoute()
