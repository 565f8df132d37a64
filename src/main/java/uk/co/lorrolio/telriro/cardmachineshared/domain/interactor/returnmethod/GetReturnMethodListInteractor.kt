/*
 * Builds the list of return methods (drop-off and/or collection) offered for returning a card
 * machine. Five lookups start concurrently inside one coroutine scope, and each awaited result is
 * reduced with getOrNull. A missing location, contact or date produces an error before any method
 * is built, while a missing carrier only leaves out that carrier's method. Each method pairs a
 * list of display rows, built from the formatter's resources, with a SelectedReturnDetail carrying
 * the same location, contact, date and carrier. If neither method qualifies, the result is an
 * error instead of an empty list.
 */
package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.returnmethod

import dateformat.DateFormatter
import featuretoggle.FeatureFlagManager
import featuretoggle.isEnabled
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import locationmapping.toLocation
import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.returns.model.ReturnCollection
import app.returns.model.ReturnDropOff
import app.returns.model.ReturnDetailBuilder
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.GetReturnDateInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.collection.GetSelectedCollectionCarriersInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.dropoff.GetSelectedDropOffCarriersInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.GetDefaultReturnContactInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.location.GetLocationsInteractor
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDateLabelFormatter
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.SelectedReturnDetail
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.UiCollectionAddressEntity
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.UiCollectionCarrierEntity
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.UiCollectionContactEntity
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.UiCollectionDateEntity
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.UiDropOffCarrierEntity
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.UiDropOffContactEntity
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.DropOffDateItem
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailItem
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.featureflags.FeatureFlag

/**
 * Uses five lookup interactors for the raw data; returnDetailState supplies string resources, the
 * collection-date formatter and the address and contact mappers used by both branches.
 */
class GetReturnMethodListInteractor(
    private val generalInteractor: GetLocationsInteractor,
    private val returnInteractor: GetReturnDateInteractor,
    private val contactInteractor: GetDefaultReturnContactInteractor,
    private val collectionCarrierInteractor: GetSelectedCollectionCarriersInteractor,
    private val dropOffCarrierInteractor: GetSelectedDropOffCarriersInteractor,
    private val returnDetailState: ReturnDateLabelFormatter,
    private val featureFlagManager: FeatureFlagManager,
) {
    /**
     * Because the lookups run as children of coroutineScope, an exception thrown inside any of
     * them cancels the others and propagates out of invoke.
     */
    suspend operator fun invoke(): ConstantsHolder<List<ReturnDetailBuilder>> = coroutineScope {
        // first() takes only the first emission of the locations flow, so this call suspends until
        // that flow emits once.
        val locationDeferred = async { generalInteractor.getLocations().first() }
        val contactDeferred = async { contactInteractor.getDefaultContact() }
        val dateDeferred = async { returnInteractor.getReturnDate() }
        val collectionCarrierDeferred = async { collectionCarrierInteractor.getPreSelectedCarrier() }
        val dropOffCarrierDeferred = async { dropOffCarrierInteractor.getPreSelectedCarrier() }

        // All five jobs have already started, so awaiting them one after another does not run the
        // lookups in sequence.
        val location = locationDeferred.await().getOrNull()
        val contact = contactDeferred.await().getOrNull()
        val date = dateDeferred.await().getOrNull()
        val collectionCarrier = collectionCarrierDeferred.await().getOrNull()
        val dropOffCarrier = dropOffCarrierDeferred.await().getOrNull()

        // Drop-off needs both the feature flag and a carrier; with the flag off, a found drop-off
        // carrier is ignored. This flag also decides how the collection method is collapsed and
        // whether it counts as the single option.
        val dropOffOption = featureFlagManager.isEnabled(FeatureFlag.CARD_MACHINES_DROP_OFF) && dropOffCarrier != null

        // Checks run in order, so the first missing value names the error. For example, with both
        // location and date null, the error mentions only the location.
        when {
            location == null -> ConstantsHolder.error(ClassNotFoundException("Location not found"))
            contact == null -> ConstantsHolder.error(ClassNotFoundException("Contact not found"))
            date == null -> ConstantsHolder.error(ClassNotFoundException("Date not found"))
            else -> {
                // Drop-off is added before collection, so when both qualify the list is [drop-off,
                // collection].
                val returnMethods = mutableListOf<ReturnDetailBuilder>()
                if (dropOffOption) {
                    // dropOffOption already implies a non-null carrier, but the compiler cannot
                    // carry that through the boolean; this call smart-casts dropOffCarrier for the
                    // property reads below.
                    requireNotNull(dropOffCarrier)
                    // Drop-off rows are date, carrier and contact. The collection branch adds an
                    // address row in front of the same three kinds of row.
                    val details = returnDetailState.resources.let { resources ->
                        listOf<ReturnDetailItem>(
                            DropOffDateItem(
                                title = resources.getString(R.string.card_machines_return_drop_off_date_label),
                                subTitle = returnDetailState.formatCollectionDate(date),
                                date = date,
                                icon = R.drawable.ic_date_range_24px
                            ),
                            UiDropOffCarrierEntity(
                                icon = R.drawable.ic_local_shipping_24px,
                                title = resources.getString(R.string.card_machines_card_machine_collection_details_collection_courier_label),
                                subTitle = dropOffCarrier.carrierName,
                                id = dropOffCarrier.id
                            ),
                            UiDropOffContactEntity(
                                icon = R.drawable.ic_person_pin_24px,
                                title = resources.getString(R.string.card_machines_return_drop_off_contact_label),
                                subTitle = "${contact.firstName} ${contact.lastName}",
                                contactId = contact.contactId
                            )
                        )
                    }
                    // The mapped location feeds both the detail's location and the trading address
                    // item, so the two always describe the same place.
                    val returnLocation = toLocation(location)
                    // The drop-off method always starts collapsed. isSingleOption is true only
                    // when no collection carrier exists. The details list always holds three rows,
                    // so isValid is true here.
                    val dropOffMethod = ReturnDropOff(
                        title = StringResource(R.string.card_machines_return_drop_off_details_method_title),
                        content = StringResource(R.string.card_machines_return_drop_off_details_method_body),
                        collapsed = true,
                        details = details,
                        returnDetail = SelectedReturnDetail(
                            returnMode = ReturnMode.DROP_OFF,
                            location = returnLocation,
                            returnAddress = returnDetailState.addressMapper.toTradingAddressItem(
                                location = returnLocation
                            ),
                            returnContact = returnDetailState.contactMapper.toContactItem(contact),
                            date = DateFormatter.formatIsoInstant(date),
                            formattedDate = returnDetailState.formatCollectionDate(date),
                            carrier = dropOffCarrier
                        ),
                        isValid = details.isNotEmpty(),
                        isSingleOption = collectionCarrier == null
                    )
                    // Added only inside the dropOffOption branch, so with the flag off this list
                    // can hold at most the collection method.
                    returnMethods.add(dropOffMethod)
                }
                // Collection is offered whenever a collection carrier exists, independent of the
                // feature flag.
                if (collectionCarrier != null) {
                    val details = returnDetailState.resources.let { resources ->
                        listOf<ReturnDetailItem>(
                            UiCollectionAddressEntity(
                                title = resources.getString(R.string.card_machines_card_machine_collection_details_collection_address_label),
                                icon = R.drawable.ic_pin_drop_24px,
                                address = StringBuilder().apply {
                                    // Uses the nickname, falling back to the trading name. For
                                    // example, nickname null, trading name "Shop" and address "1
                                    // High St" give "Shop\n1 High St". The newline and address are
                                    // appended only when the trading address and its address are
                                    // present.
                                    append(location.nickname ?: location.tradingName)
                                    location.tradingAddress?.address?.let {
                                        append("\n")
                                        append(it)
                                    }
                                }.toString()
                            ),
                            UiCollectionDateEntity(
                                title = resources.getString(R.string.card_machines_card_machine_collection_details_collection_date_label),
                                subTitle = returnDetailState.formatCollectionDate(date),
                                date = date,
                                icon = R.drawable.ic_date_range_24px
                            ),
                            UiCollectionCarrierEntity(
                                icon = R.drawable.ic_local_shipping_24px,
                                title = resources.getString(R.string.card_machines_card_machine_collection_details_collection_courier_label),
                                subTitle = collectionCarrier.carrierName,
                                id = collectionCarrier.id
                            ),
                            UiCollectionContactEntity(
                                icon = R.drawable.ic_person_pin_24px,
                                title = resources.getString(R.string.card_machines_card_machine_collection_details_collection_contact_label),
                                subTitle = "${contact.firstName} ${contact.lastName}",
                                contactId = contact.contactId
                            )
                        )
                    }
                    // Computed again here rather than shared with the drop-off branch, because
                    // that branch may not run.
                    val returnLocation = toLocation(location)
                    // collapsed and isSingleOption are both !dropOffOption. When drop-off is also
                    // offered, collection starts expanded and is not single. When it is the only
                    // method, it is marked single and starts collapsed.
                    val collectionMethod = ReturnCollection(
                        title = StringResource(R.string.card_machines_card_machine_collection_details_collection_method_title),
                        content = StringResource(R.string.card_machines_card_machine_collection_details_collection_method_body),
                        collapsed = !dropOffOption,
                        details = details,
                        returnDetail = SelectedReturnDetail(
                            returnMode = ReturnMode.COLLECTION,
                            location = returnLocation,
                            returnAddress = returnDetailState.addressMapper.toTradingAddressItem(
                                location = returnLocation
                            ),
                            returnContact = returnDetailState.contactMapper.toContactItem(contact),
                            date = DateFormatter.formatIsoInstant(date),
                            formattedDate = returnDetailState.formatCollectionDate(date),
                            carrier = collectionCarrier
                        ),
                        isValid = details.isNotEmpty(),
                        isSingleOption = !dropOffOption
                    )
                    // Appended after any drop-off method, keeping drop-off first in the list.
                    returnMethods.add(collectionMethod)
                }
                // The list is empty only when drop-off is not offered (flag off or no drop-off
                // carrier) and there is no collection carrier.
                if (returnMethods.isEmpty()) {
                    ErrorResult(IllegalStateException("Empty return method list"), true)
                } else {
                    // Holds one or two methods, ordered drop-off then collection.
                    SuccessResult(returnMethods)
                }
            }
        }
    }
}
