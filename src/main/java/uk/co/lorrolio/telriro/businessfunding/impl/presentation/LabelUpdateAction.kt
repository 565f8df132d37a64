package uk.co.lorrolio.telriro.businessfunding.impl.presentation

/**
 * The user gave consent on the provider's consent screen: the flow goes on to the bank.
 */
object LabelUpdateAction : FundingRoute()
