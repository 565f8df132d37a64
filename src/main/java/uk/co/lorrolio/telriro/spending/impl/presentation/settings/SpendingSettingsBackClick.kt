/*
 * Handles the settings screen's back press by emitting a back-navigation event.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings

import app.navigation4.BackNavigation

internal fun SpendingSettingsViewModel.onBackClick() {
    singleLiveEvent.setValue(BackNavigation)
}
