package uk.co.lorrolio.telriro.businessfunding.impl.presentation

/**
 * Posted when a review or learn-more dialog is closed without accepting anything.
 */
object ReviewDialogClosed : FundingRoute()
