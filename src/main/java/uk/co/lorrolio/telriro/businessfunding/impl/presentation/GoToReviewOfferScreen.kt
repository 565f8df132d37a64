/*
 * Route event that fills bfReviewOffer/{selectedOfferId}, inserted into the path unencoded.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation

internal data class GoToReviewOfferScreen(
    val selectedOfferId: String,
) : FundingRoute()
