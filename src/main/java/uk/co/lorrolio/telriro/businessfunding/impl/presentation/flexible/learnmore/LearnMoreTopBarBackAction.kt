/*
 * Serves as the top bar's back callback: calling it posts ReviewDialogClosed to the view model's
 * singleEvent, same as the screen back action.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.ReviewDialogClosed

internal class LearnMoreTopBarBackAction(
    private val viewModel: FlexibleOffersLearnMoreViewModel
) : () -> Unit {

    override fun invoke() {
        onBackClick()
    }

    private fun onBackClick() {
        viewModel.singleEvent.value = ReviewDialogClosed
    }

}
