/*
 * Starts the manual-upload screen in a fixed order. It logs a screen view for the file table
 * screen and launches account verification without waiting for it. It then forwards each event
 * posted to events to onNavigationEvent, tied to lifecycleOwner.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.analytics.events.BusinessFundingAccount
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute

internal suspend fun BusinessFundingManualUploadViewModel.collectScreenEffects(
    lifecycleOwner: LifecycleOwner,
    onNavigationEvent: (FundingRoute) -> Unit,
) {
    tracker.trackScreenView(
        BusinessFundingAccount(
            TrackingScreenName.BUSINESS_FUNDING_FILE_TABLE.screen,
            trackingCategory,
            null,
        ),
    )
    // Verification runs as a separate coroutine in viewModelScope, so observing starts without
    // waiting for it to finish.
    trackJob(viewModelScope.launch { this@collectScreenEffects.accountVerification() })
    events.observe(lifecycleOwner) { onNavigationEvent(it) }
}
