/*
 * Tracks a card-click analytics event, then emits the same back-navigation event that the back
 * button uses.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings

import app.analytics.events.SpendingClickedCardEvent
import app.navigation4.BackNavigation

internal fun SpendingSettingsViewModel.onCardClick() {
    analyticsTracker.track(
        event = SpendingClickedCardEvent.INSTANCE,
    )
    singleLiveEvent.setValue(BackNavigation)
}
