/*
 * Stores the tracking action on the view model, where the analytics effect later reads its screen
 * name.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions

import app.tracking.ScreenTrackingAction

internal suspend fun PackageInstructionsViewModel.packagingInstructionsTrackingEffect(
    tracking: ScreenTrackingAction,
) {
    navigator = tracking
}
