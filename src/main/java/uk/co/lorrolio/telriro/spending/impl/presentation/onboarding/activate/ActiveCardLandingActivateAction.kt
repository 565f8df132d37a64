/*
 * The landing screen's activate callback; it logs the click and opens the send-OTP step.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate

internal class ActiveCardLandingActivateAction(
    private val viewModel: ActivateCardViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onActivateClicked()
    }
}
