package uk.co.lorrolio.telriro.spending.impl.presentation.otp

import androidx.lifecycle.LifecycleOwner
import app.navigation4.NavigationEvent

/**
 * Observes navigation events from OtpValidateViewModel (Validate mode) and routes them to the parent.
 */
fun OtpValidateViewModel.observeValidateNavigation(
    onNavigation: (NavigationEvent) -> Unit,
    lifecycleOwner: LifecycleOwner,
) {
    // Unlike the send-code variant, no screen is stored here; events reach onNavigation only while
    // lifecycleOwner is active.
    navigationEvent.observe(
        lifecycleOwner,
    ) { event -> onNavigation(event) }
}
