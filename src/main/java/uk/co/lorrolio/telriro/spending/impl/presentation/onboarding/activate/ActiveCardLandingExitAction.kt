/*
 * The landing screen's exit callback; it emits an exit navigation event.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate

internal class ActiveCardLandingExitAction(
    private val viewModel: ActivateCardViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onExit()
    }
}
