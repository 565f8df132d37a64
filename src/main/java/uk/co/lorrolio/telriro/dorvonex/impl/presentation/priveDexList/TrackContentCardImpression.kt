/*
 * Suspending call that records an impression of the given card.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList

import app.braze.contentcard.ContentCard

suspend fun trackContentCardImpression(card: ContentCard) {
    card.trackImpression()
}
