package uk.co.lorrolio.telriro.businessfunding.impl.presentation

/**
 * Continue from the flexible offers with the offer the user picked: the flow goes on to review
 * the offer with this id ("bfReviewOffer/{selectedOfferId}").
 */
internal typealias ContinueWithOffer = GoToReviewOfferScreen
