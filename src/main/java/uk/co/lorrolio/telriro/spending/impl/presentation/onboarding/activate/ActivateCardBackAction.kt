/*
 * Wraps the view model's back handler as a no-argument callback for the screen.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate

internal class ActivateCardBackAction(
    private val viewModel: ActivateCardViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onBackClicked()
    }
}
