/*
 * Back-press handler that posts NavigateBack to the view model's events, which
 * collectScreenEffects forwards to the navigation callback.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.NavigateBack

internal class OnBackPress(
    private val viewModel: BusinessFundingManualUploadViewModel,
) : () -> Unit {
    override fun invoke() {
        this@OnBackPress.viewModel.events.value =
            NavigateBack
    }
}
