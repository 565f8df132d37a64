package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache.support.ProductQuantityRepoHolder
import app.checkout.items.AddressItem
import app.checkout.items.ContactItemEntity
import app.checkout.items.TradingAddressItem
import app.constants.ConstantsHolder
import app.constants.SuccessResult
import app.location.LocationItemEntity
import app.ui.labels.LabelMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import model.ContactEntity
import model.DorvoNexProductEntity
import ui.labels.LocalizedLabels
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.SelectedReturnDetail

/*
 * The names the replacement's confirmation details (fetchConfirmationDetails and its collector)
 * are read under, over the flow's view model.
 */

/**
 * The replacement product offered to [locationId] (the portable model) with the quantity chosen,
 * again whenever either changes.
 */
@Suppress("UNCHECKED_CAST")
internal fun ReplacementViewModel.getDorvoNexProductAndQuantityInteractor(locationId: String) =
    replacementInteractor(locationId) as Flow<Pair<ConstantsHolder<DorvoNexProductEntity>, Int>>

/** The return detail chosen on the return detail step (its location is where the replacement goes). */
internal fun ReplacementViewModel.getState(): LiveData<SelectedReturnDetail?> = MutableLiveData(state.selectedReturnDetail)

/** The replacement order's contact, as a result. */
internal fun ReplacementViewModel.contactSelector(): Flow<ConstantsHolder<ContactEntity>> =
    orderContactInteractor().map { SuccessResult(it) }

/** The trading address of [location], where the replacement is delivered until another address is chosen. */
@Suppress("UnusedReceiverParameter")
internal fun ProductQuantityRepoHolder.findTradingAddress(location: LocationItemEntity?): AddressItem? =
    location?.let { TradingAddressItem(id = it.tradingAddress.id, title = it.tradingAddress.address) }

/** The replacement order's delivery address; an empty address (as the log-out clears it) until one is set. */
internal class ReplacementAddressHolder {
    val flow = MutableStateFlow<AddressItem>(TradingAddressItem(id = "", title = ""))

    /** The same store, under the names the confirmation details read and set it by. */
    val addressRepository: ReplacementAddressHolder
        get() = this
    val addressCachedRepo: ReplacementAddressHolder
        get() = this
}

/** Contact rows in the labels of [labels]. */
internal class ContactLabels(private val labels: LocalizedLabels) {
    fun ContactEntity.toContactItem(): ContactItemEntity = labels.toContactItem(this)
}

/** The labels the confirmation's contact row is written in. */
internal val ReplacementViewModel.resources: ContactLabels
    get() = ContactLabels(LocalizedLabels(productOptionMapper.resources))

/** The replacement order's detail rows: its delivery address, contact and the return location. */
internal fun LabelMapper.buildOrderDetails(location: LocationItemEntity?, contact: ContactItemEntity?, address: AddressItem?) =
    buildDetailRows(location, contact, address)
