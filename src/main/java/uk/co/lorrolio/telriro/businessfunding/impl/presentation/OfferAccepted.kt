package uk.co.lorrolio.telriro.businessfunding.impl.presentation

/**
 * Posted once the selected offer has been accepted: polling starts and the flow moves on
 * to the step the new status names (GoToLoading).
 */
object OfferAccepted : FundingRoute()
