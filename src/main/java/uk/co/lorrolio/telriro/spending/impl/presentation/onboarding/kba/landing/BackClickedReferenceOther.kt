/*
 * Behaves the same as BackClickedReference: it posts BackNavigation, and its receiver must be a
 * KbaLandingViewModel.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing

import app.navigation4.BackNavigation

internal class BackClickedReferenceOther(
    private val receiver: Any,
) : () -> Unit {
    override fun invoke() {
        (receiver as KbaLandingViewModel).eventChannel.setValue(BackNavigation)
    }
}
