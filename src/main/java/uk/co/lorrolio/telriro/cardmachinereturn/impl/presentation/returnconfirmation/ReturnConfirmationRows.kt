package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnconfirmation

import androidx.lifecycle.LifecycleOwner
import app.callbacks.UiDorvoNexItem
import app.location.LocationItemEntity
import app.location.TradingAddressItemEntity
import app.presets.OnceValue
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnUiMarker
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returndetail.ReturnState
import presentation.ui.text.LocalizedText
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced.UiReturnDetailConfirmItemEntity

/**
 * The named form the confirmation screen writes: [titleResId] is the row's label, [value] its
 * text, [additionalInfoResId] its optional caption.
 */
internal fun UiReturnDetailConfirmItemEntity(
    titleResId: LocalizedText,
    value: LocalizedText,
    additionalInfoResId: LocalizedText?,
): UiReturnDetailConfirmItemEntity =
    UiReturnDetailConfirmItemEntity(label = titleResId, text = value, caption = additionalInfoResId)

/** The collection address as the confirmation shows it. */
internal fun TradingAddressItemEntity.deliveryAddress(): String = address

/**
 * The confirmation screen's effect: builds its rows, tracks the screen and forwards the flow's
 * destinations to [onNavigation].
 */
internal suspend fun ReturnConfirmationScreenEffect(
    viewModel: ReturnFragmentViewModel,
    lifecycleOwner: LifecycleOwner,
    onNavigation: (ReturnUiMarker) -> Unit,
) {
    observeReturnConfirmation(viewModel, lifecycleOwner, onNavigation)
}

/** The error shown once, under the name the confirmation screen reads. */
internal val ReturnState.dialogModel: OnceValue<Throwable>?
    get() = error

/** The location the card machine is returned from. */
internal val ReturnState.location: LocationItemEntity?
    get() = selectedReturnDetail?.location

/** The card machine being returned; the confirmation is only reached once it is loaded. */
internal val ReturnState.dorvoNex: UiDorvoNexItem
    get() = requireNotNull(selectedDorvoNex) { "No card machine selected" }

/** Whether the exit confirmation is shown. */
internal val ReturnState.shouldShowExitDialog: Boolean
    get() = showExitDialog
