/*
 * Wraps a single content card so that invoking this suspending effect records an impression for
 * that card.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import app.braze.contentcard.ContentCard
import kotlinx.coroutines.CoroutineScope

class AddContentCardTrackingEffect(private val card: ContentCard) {
    suspend operator fun invoke(scope: CoroutineScope) {
        card.trackImpression()
    }
}
