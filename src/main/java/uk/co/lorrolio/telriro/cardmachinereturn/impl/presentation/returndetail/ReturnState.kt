package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returndetail

import app.callbacks.UiDorvoNexItem
import app.presets.OnceValue
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.SelectedReturnDetail
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.UiReturnDetailItemEntity

/**
 * Immutable snapshot of the return flow, so updates need copy(). Both detail lists accept null
 * entries, and selection, returnId and error may be null.
 */
internal data class ReturnState(
    val isLoading: Boolean,
    val selectedDorvoNex: UiDorvoNexItem?,
    val selectedReturnDetail: SelectedReturnDetail?,
    val confirmationReturnDetails: List<UiReturnDetailItemEntity?>,
    val confirmedReturnDetails: List<UiReturnDetailItemEntity?>,
    val returnId: String?,
    val showExitDialog: Boolean,
    val error: OnceValue<String?>?
)
