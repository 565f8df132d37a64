/*
 * Click handler that launches the suspending onDoneClick in viewModelScope, which ties that work
 * to the scope's lifetime.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.filter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class DoneClickAction(
    private val receiver: FilterViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.apply {
            viewModelScope.launch { onDoneClick() }
        }
    }
}
