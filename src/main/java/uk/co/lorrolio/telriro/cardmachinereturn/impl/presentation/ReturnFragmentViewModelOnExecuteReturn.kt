/*
 * Places a card-machine return and, on success, turns the selected return detail into the rows of
 * the confirmation screen. All seven arguments pass through requireNotNull before createReturn
 * runs, with the reason fixed to NO_LONGER_NEEDED and test mode off. The success branch reads
 * selectedReturnDetail from state, builds the rows, stores them with the new return ID and then
 * emits Event.CollectionDateItem. A failure from createReturn or a missing detail goes to
 * handleError.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation

import presentation.formatting.ReturnUiMapper
import presentation.ui.text.PlainText
import presentation.ui.text.ResArgsText
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced.UiReturnDetailConfirmItemEntity
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnReason
import uk.co.lorrolio.telriro.coreentity.extensions.fold

internal suspend fun ReturnFragmentViewModel.onExecuteReturn(
    returnMode: ReturnMode?,
    locationId: String?,
    collectionAddressId: String?,
    contactId: String?,
    date: String?,
    carrierId: String?,
    terminalId: String?
) {
    // A null argument throws IllegalArgumentException here, before createReturn is called; it is
    // not routed through handleError, so it reaches the caller.
    returnDetailMapper.createReturn(
        mode = requireNotNull(returnMode),
        locationId = requireNotNull(locationId),
        returnReason = ReturnReason.NO_LONGER_NEEDED,
        addressId = requireNotNull(collectionAddressId),
        contactId = requireNotNull(contactId),
        dateTimeStr = requireNotNull(date),
        carrierId = requireNotNull(carrierId),
        dorvoNexId = requireNotNull(terminalId),
        isTestMode = false
    ).fold(
        onSuccess = { returnId ->
            val detail = mutableState.value.selectedReturnDetail
            if (detail != null) {
                // Confirmation rows shown once the return has been placed
                val mode = detail.returnMode
                // Row order is fixed: return ID, method, courier, date, the collection address
                // only in COLLECTION mode, then contact. COLLECTION mode therefore yields six rows
                // and any other mode five.
                val items = ArrayList<UiReturnDetailConfirmItemEntity>()
                items.add(
                    UiReturnDetailConfirmItemEntity(
                        label = StringResource(R.string.card_machines_return_return_placed_return_id_label),
                        item = PlainText(returnId)
                    )
                )
                val methodTitle = ReturnUiMapper.methodTitle(mode)
                // Empty when the detail has no carrier, so the method text and the courier row
                // still format, with a blank name.
                val carrierName = detail.carrier?.carrierName.orEmpty()
                items.add(
                    UiReturnDetailConfirmItemEntity(
                        label = StringResource(R.string.card_machines_return_detail_return_method_label),
                        item = ResArgsText(
                            resId = R.string.card_machines_return_return_placed_return_method_text,
                            values = listOf(methodTitle, carrierName)
                        )
                    )
                )
                items.add(
                    UiReturnDetailConfirmItemEntity(
                        label = StringResource(R.string.card_machines_card_machine_collection_details_collection_courier_label),
                        item = PlainText(carrierName),
                        bodyText = ReturnUiMapper.preferredLocationBody(
                            preferredLocation = detail.carrier?.carrierName,
                            returnMode = mode
                        )
                    )
                )
                items.add(
                    UiReturnDetailConfirmItemEntity(
                        label = ReturnUiMapper.dateLabel(mode),
                        item = PlainText(detail.formattedDate.orEmpty())
                    )
                )
                if (mode == ReturnMode.COLLECTION) {
                    items.add(
                        UiReturnDetailConfirmItemEntity(
                            label = StringResource(R.string.card_machines_return_collection_address_title),
                            item = PlainText(detail.address?.formatted().orEmpty())
                        )
                    )
                }
                items.add(
                    UiReturnDetailConfirmItemEntity(
                        label = ReturnUiMapper.contactLabel(mode),
                        item = PlainText(detail.contact?.name.orEmpty())
                    )
                )

                // State is updated before the event is set, so whatever reacts to the event
                // already sees the confirmed rows and returnId; loading is cleared in the same
                // copy.
                mutableState.value = mutableState.value.copy(
                    isLoading = false,
                    confirmedReturnDetails = items,
                    returnId = returnId
                )
                eventChannel.value = Event.CollectionDateItem
            } else {
                // State is not copied in this branch, so isLoading keeps its previous value.
                handleError(IllegalArgumentException("Selected return detail is null"))
            }
        },
        onFailure = { error -> handleError(error) }
    )
}
