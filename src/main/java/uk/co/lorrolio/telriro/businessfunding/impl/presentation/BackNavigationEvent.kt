package uk.co.lorrolio.telriro.businessfunding.impl.presentation

/**
 * Asks the funding screens to go back one step.
 */
object BackNavigationEvent : FundingRoute()
