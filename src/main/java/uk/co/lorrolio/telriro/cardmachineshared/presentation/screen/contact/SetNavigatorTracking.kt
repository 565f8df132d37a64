package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact

import app.tracking.ScreenTrackingWithSecondaryAction

/**
 * Stores the screen tracking used for the contact selection analytics events
 */
suspend fun ContactSelectionViewModel.setNavigatorTracking(tracking: ScreenTrackingWithSecondaryAction) {
    // Screen and selection tracking is skipped while this is null.
    navigator = tracking
}
