package uk.co.lorrolio.telriro.spending.impl.presentation.otp

import androidx.lifecycle.LifecycleOwner
import app.navigation4.NavigationEvent
import uk.co.lorrolio.telriro.spending.api.TokenScreen

/**
 * Stores the screen on the OtpValidateViewModel, then observes its navigation events and routes them to the parent.
 */
fun OtpValidateViewModel.observeSendCodeNavigation(
    onNavigation: (NavigationEvent) -> Unit,
    screen: TokenScreen,
    lifecycleOwner: LifecycleOwner,
) {
    // Assigned before observing, because a LiveData observer can get the latest stored event as
    // soon as it registers.
    this.screen = screen
    navigationEvent.observe(
        lifecycleOwner,
    ) { event -> onNavigation(event) }
}
