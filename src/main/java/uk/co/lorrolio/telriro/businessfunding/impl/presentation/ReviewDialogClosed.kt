package uk.co.lorrolio.telriro.businessfunding.impl.presentation

/**
 * Posted when a screen of the flow is closed without going on (back, close, "choose a different
 * offer"): the activity pops its back stack (NavigateBack).
 */
object ReviewDialogClosed : FundingRoute()
