/*
 * A no-argument callback fired when the web widget finishes loading; it clears the loading flag.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate

internal class ActivateCardWidgetLoadedAction(
    private val viewModel: ActivateCardViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onWidgetLoaded()
    }
}
