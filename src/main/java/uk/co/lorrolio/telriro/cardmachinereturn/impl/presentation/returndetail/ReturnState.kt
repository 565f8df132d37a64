/*
 * Holds the immutable state of the card-machine return flow: a loading flag, the chosen item and
 * return detail, the confirmation lists, the created return id, the dialog flags, the chosen
 * addresses, contacts and carrier, and a wrapped error.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returndetail

import app.callbacks.UiDorvoNexItem
import app.presets.OnceValue
import app.checkout.items.ContactItemEntity
import app.location.TradingAddressItemEntity
import app.returns.model.CarrierEntity
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.SelectedReturnDetail
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.UiReturnDetailItemEntity

/**
 * Only isLoading, selectedDorvoNex, selectedReturnDetail and error have no default, so each
 * construction must supply them; every other field starts empty, null or false.
 */
data class ReturnState(
    val isLoading: Boolean,
    val selectedDorvoNex: UiDorvoNexItem?,
    val selectedReturnDetail: SelectedReturnDetail?,
    val confirmationReturnDetails: List<UiReturnDetailItemEntity> = emptyList(),
    val confirmedReturnDetails: List<UiReturnDetailItemEntity> = emptyList(),
    val returnId: String? = null,
    val showExitDialog: Boolean = false,
    val error: OnceValue<Throwable>?,
    val selectedAddresses: List<TradingAddressItemEntity> = emptyList(),
    val selectedContacts: List<ContactItemEntity> = emptyList(),
    val selectedCarrier: CarrierEntity? = null,
    val showElneMexDialog: Boolean = false,
)
