package uk.co.lorrolio.telriro.businessfunding.impl.presentation

/**
 * Posted once the selected offer has been accepted: the flow moves on to the next step.
 */
object OfferAccepted : FundingRoute()
