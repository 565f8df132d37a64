package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList

import androidx.compose.runtime.MutableState

/**
 * Click actions R8 merged into one class, picked by [kind]; kind 5 (the debug settings' push
 * notification switch) flips the checked [state] it holds.
 */
internal class PriveDexListAction(
    private val state: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> state.value = !state.value
        }
    }
}
