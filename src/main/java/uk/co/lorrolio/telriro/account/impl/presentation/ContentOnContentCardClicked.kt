package uk.co.lorrolio.telriro.account.impl.presentation

import app.braze.contentcard.ContentCard

class ContentOnContentCardClicked(private val viewModel: AccountViewModel) : (ContentCard) -> Unit {
    override fun invoke(card: ContentCard) {
        card.trackClick()
        // The click is tracked even when the card has no deep link.
        card.deepLink?.let { deeplink ->
            val event = DeeplinkEvent(deeplink)
            viewModel.eventChannel.value = event
        }
    }
}
