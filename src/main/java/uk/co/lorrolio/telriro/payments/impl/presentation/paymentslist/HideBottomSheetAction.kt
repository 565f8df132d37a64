/*
 * Hides the bottom sheet by writing false to the shared state that controls whether it is shown.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import androidx.compose.runtime.MutableState

internal class HideBottomSheetAction(
    private val showBottomSheet: MutableState<Boolean>
) : () -> kotlin.Unit {

    override fun invoke() {
        showBottomSheet.value = false
    }
}
