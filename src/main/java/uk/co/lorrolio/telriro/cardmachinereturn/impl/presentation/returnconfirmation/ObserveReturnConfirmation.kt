/*
 * Runs when the confirmation screen opens. It records the screen view, then reads the selected
 * return detail from the view model's state and turns it into ordered label and value rows. It
 * writes those rows into confirmationReturnDetails through mutableState, and only then starts
 * passing events from the view model's event channel to the caller. If no detail is selected,
 * handleError is called and the state is left as it was, but events are still passed on.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnconfirmation

import androidx.lifecycle.LifecycleOwner
import presentation.formatting.ReturnUiMapper
import tracking.Views
import presentation.ui.text.PlainText
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced.UiReturnDetailConfirmItemEntity
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnUiMarker
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode

/**
 * Tracks the Return Confirmation screen, builds the return details shown on it
 * and forwards navigation events.
 */
internal suspend fun observeReturnConfirmation(
    viewModel: ReturnFragmentViewModel,
    lifecycleOwner: LifecycleOwner,
    onNavigationEvent: (ReturnUiMarker) -> Unit,
) {
    val analytics = viewModel.analyticsTracker
    analytics.trackScreen(Views.ConfirmReturnView)
    val currentState = viewModel.state.value
    // A missing selection is reported to handleError as an IllegalArgumentException, and the run
    // block yields null, so no rows are built.
    val selectedDetail = currentState.selectedReturnDetail ?: run {
        viewModel.handleError(IllegalArgumentException("Selected return detail is null"))
        null
    }
    if (selectedDetail != null) {
        // The final copy is made from this snapshot, so every field except
        // confirmationReturnDetails keeps the value it had at this read.
        val state = viewModel.state.value
        // Build confirmation items for display (return method, courier, date, address, contact, reason)
        val items = buildList {
            val returnMode = selectedDetail.returnMode
            val isCollection = returnMode == ReturnMode.COLLECTION
            add(
                UiReturnDetailConfirmItemEntity(
                    titleResId = StringResource(R.string.card_machines_return_detail_return_method_label),
                    value = ReturnUiMapper.methodTitle(returnMode),
                    additionalInfoResId = null,
                ),
            )
            add(
                UiReturnDetailConfirmItemEntity(
                    titleResId = StringResource(R.string.card_machines_card_machine_collection_details_collection_courier_label),
                    value = PlainText(selectedDetail.carrier?.carrierName.orEmpty()),
                    additionalInfoResId = ReturnUiMapper.preferredLocationBody(
                        selectedDetail.carrier?.carrierName,
                        returnMode,
                    ),
                ),
            )
            val isDropOff = returnMode == ReturnMode.DROP_OFF
            add(
                UiReturnDetailConfirmItemEntity(
                    titleResId = ReturnUiMapper.dateLabel(returnMode),
                    value = PlainText(selectedDetail.formattedDate.orEmpty()),
                    additionalInfoResId = if (isDropOff) StringResource(R.string.card_machines_return_detail_date_caption) else null,
                ),
            )
            // The address row is added only for COLLECTION, so a COLLECTION return has six rows
            // and any other mode has five.
            if (isCollection) {
                add(
                    UiReturnDetailConfirmItemEntity(
                        titleResId = StringResource(R.string.card_machines_return_collection_address_title),
                        value = selectedDetail.address?.deliveryAddress().orEmpty().let { PlainText(it) },
                        additionalInfoResId = null,
                    ),
                )
            }
            add(
                UiReturnDetailConfirmItemEntity(
                    titleResId = ReturnUiMapper.contactLabel(returnMode),
                    value = ReturnUiMapper.nameValueEntity(
                        selectedDetail.contact?.name.orEmpty(),
                        selectedDetail.contact?.emailAddress.orEmpty(),
                    ),
                    additionalInfoResId = null,
                ),
            )
            // The reason row is fixed: both its title and its value are string resources, and
            // nothing here is taken from the selected detail.
            add(
                UiReturnDetailConfirmItemEntity(
                    titleResId = StringResource(R.string.card_machines_return_detail_reason_label),
                    value = StringResource(R.string.card_machines_return_detail_reason_text),
                    additionalInfoResId = null,
                ),
            )
        }
        viewModel.mutableState.value = state.copy(confirmationReturnDetails = items)
    }
    // This runs whether or not rows were built, so navigation events reach onNavigationEvent even
    // after an error.
    viewModel.eventChannel.observe(lifecycleOwner) { onNavigationEvent(it) }
}
