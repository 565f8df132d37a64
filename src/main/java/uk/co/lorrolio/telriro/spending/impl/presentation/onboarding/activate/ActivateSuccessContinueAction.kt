/*
 * The success screen's continue callback; it logs the click and emits activation completion.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate

internal class ActivateSuccessContinueAction(
    private val viewModel: ActivateCardViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onActivationSuccessContinue()
    }
}
