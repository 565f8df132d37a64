package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

import app.checkout.items.ContactItemEntity
import app.location.LocationItemEntity
import app.location.TradingAddressItemEntity
import app.returns.model.CarrierEntity
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode

/**
 * What a return method carries once it is chosen: its mode, the location the card machine is
 * returned from, the address and contact, the return date (ISO instant and as shown) and the
 * carrier. Built by GetReturnMethodListInteractor for each method it offers.
 */
data class SelectedReturnDetail(
    val returnMode: ReturnMode,
    val location: LocationItemEntity?,
    val returnAddress: TradingAddressItemEntity?,
    val returnContact: ContactItemEntity?,
    val date: String,
    val formattedDate: String,
    val carrier: CarrierEntity?,
) {
    /** The return address (the chosen location's, once another is chosen), under the name the return flow's view model reads. */
    val address: TradingAddressItemEntity?
        get() = location?.tradingAddress ?: returnAddress

    /** The return contact, under the name the return flow's view model reads. */
    val contact: ContactItemEntity?
        get() = returnContact

    /** This detail with another contact, as the return detail screen sets the chosen one. */
    fun copy(contact: ContactItemEntity?): SelectedReturnDetail = copy(returnContact = contact)
}
