/*
 * Works as a plain () -> Unit for the screen's back callback: calling it posts ReviewDialogClosed
 * to singleEvent for LearnMoreNavigationEffect to forward.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.ReviewDialogClosed

internal class LearnMoreScreenBackAction(
    private val viewModel: FlexibleOffersLearnMoreViewModel
) : () -> Unit {

    override fun invoke() {
        onBackClick()
    }

    private fun onBackClick() {
        viewModel.singleEvent.value = ReviewDialogClosed
    }

}
