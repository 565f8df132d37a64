/*
 * Function object that posts BackNavigation to the view model's event channel; the receiver must
 * be a KbaLandingViewModel.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing

import app.navigation4.BackNavigation

internal class BackClickedReference(
    private val receiver: Any,
) : () -> Unit {
    override fun invoke() {
        (receiver as KbaLandingViewModel).eventChannel.setValue(BackNavigation)
    }
}
