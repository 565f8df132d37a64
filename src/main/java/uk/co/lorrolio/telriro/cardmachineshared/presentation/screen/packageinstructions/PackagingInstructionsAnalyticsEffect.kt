/*
 * Sends a screen view only if a tracking action was stored earlier; otherwise it sends nothing.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions

import app.analytics.events.DorvoNexReplacementScreen

internal suspend fun PackageInstructionsViewModel.packagingInstructionsAnalyticsEffect() {
    navigator?.let { tracking ->
        analyticsTracker.trackScreen(DorvoNexReplacementScreen(tracking.screenName))
    }
}
