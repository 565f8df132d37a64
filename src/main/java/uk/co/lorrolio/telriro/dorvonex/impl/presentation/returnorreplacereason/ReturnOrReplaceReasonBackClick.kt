package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason

import navigation.NavigateBack

internal class ReturnOrReplaceReasonBackClick(
    private val viewModel: ReturnOrReplaceReasonViewModel
) : () -> Unit {

    override fun invoke() {
        // Back is signalled by sending NavigateBack on the view model's events.
        viewModel.events.value = NavigateBack
    }
}
