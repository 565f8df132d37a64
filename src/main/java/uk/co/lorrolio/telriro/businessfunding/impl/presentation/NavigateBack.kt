package uk.co.lorrolio.telriro.businessfunding.impl.presentation

/**
 * Back from one screen of the flow: the activity pops its back stack.
 */
object NavigateBack : FundingRoute()
