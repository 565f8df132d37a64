package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason

import navigation.NavigateBack

private class ReturnOrReplaceReasonBackClick(
    private val viewModel: ReturnOrReplaceReasonViewModel
) : () -> Unit {

    override fun invoke() {
        // Back is signalled by setting _state to NavigateBack, replacing whatever value it held.
        viewModel._state.value = NavigateBack
    }
}
