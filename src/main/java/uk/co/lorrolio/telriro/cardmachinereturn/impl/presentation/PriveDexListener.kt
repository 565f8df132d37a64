/*
 * Callable that forwards a DorvoNexItemEntity list to handleDorvoNexSuccess inside the view
 * model's coroutine scope.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class PriveDexListener(
    private val viewModel: ReturnFragmentViewModel,
) : (List<DorvoNexItemEntity>) -> Unit {

    override fun invoke(priveDex: List<DorvoNexItemEntity>) {
        // The work is cancelled with the view model when it is cleared.
        viewModel.viewModelScope.launch {
            handleDorvoNexSuccess(viewModel, priveDex)
        }
    }
}
