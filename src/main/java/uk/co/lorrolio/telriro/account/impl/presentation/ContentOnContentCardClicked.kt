/*
 * Handles a content card tap by tracking the click and then posting a deeplink event when the card
 * has a deeplink.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import androidx.lifecycle.viewModelScope
import app.braze.contentcard.ContentCard
import kotlinx.coroutines.launch

class ContentOnContentCardClicked(private val viewModel: AccountViewModel) : (ContentCard) -> Unit {
    override fun invoke(card: ContentCard) {
        // The click is tracked in a coroutine on viewModelScope, so navigation does not wait for
        // tracking to finish.
        viewModel.viewModelScope.launch { card.trackClick() }
        // A card with a null deeplink still has its click tracked, but no event is posted.
        card.deeplink?.let { deeplink ->
            val event = DeeplinkEvent(deeplink)
            viewModel.eventChannel.value = event
        }
    }
}
