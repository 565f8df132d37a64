/*
 * Maps the card machine list through the view model's contactSelector. If singleDorvoNexFlow is
 * set, it launches handleSingleDorvoNexFlow in viewModelScope; otherwise it copies the mapped list
 * into state and clears isLoading.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import androidx.lifecycle.viewModelScope
import app.callbacks.UiDorvoNexItem
import kotlinx.coroutines.launch

internal class PriveDexHandler(private val viewModel: ReplacementViewModel) :
    Function1<List<UiDorvoNexItem>, Unit> {
    override fun invoke(priveDex: List<UiDorvoNexItem>) {
        val dorvoNexItems = viewModel.contactSelector.mapPriveDex(priveDex)
        if (viewModel.singleDorvoNexFlow) {
            viewModel.viewModelScope.launch { viewModel.handleSingleDorvoNexFlow(dorvoNexItems) }
        } else {
            viewModel.state = viewModel.state.copy(
                isLoading = false,
                priveDex = dorvoNexItems
            )
        }
    }
}
