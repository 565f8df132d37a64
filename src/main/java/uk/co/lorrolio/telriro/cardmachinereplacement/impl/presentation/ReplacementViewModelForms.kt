package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import app.analytics.events.ReplacementClickedConfirmReplacement
import app.checkout.items.AddressItem
import app.checkout.items.DorvoNexProductItem
import app.constants.ErrorResult
import app.constants.SuccessResult
import model.DorvoNexOrderedEntity
import outcome.Outcome
import productoptions.ProductOption
import uk.co.lorrolio.telriro.cardmachineorder.api.domain.entity.ReasonItem
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor.GetDorvoNexProductAndQuantityInteractor
import app.location.TradingAddressItemEntity
import app.presets.OnceValue

/*
 * The forms the replacement screen's view model writes its state and events in.
 */

/** The replacement order's reference is the order id, the return's the return id; an error result is shown once. */
internal fun ReplacementState.copy(
    isLoading: Boolean = this.isLoading,
    replacementReference: String? = orderId,
    returnReference: String? = returnId,
    error: ErrorResult? = null,
    isContactUsShown: Boolean = this.isContactUsShown,
): ReplacementState = copy(
    isLoading = isLoading,
    orderId = replacementReference,
    returnId = returnReference,
    error = error?.let { OnceValue(it.error) } ?: this.error,
    isContactUsShown = isContactUsShown,
)

/** The replacement product chosen. */
internal val ReplacementState.selectedProduct: DorvoNexProductItem?
    get() = product

/** The address as the return and order requests name it: its id. */
internal val TradingAddressItemEntity.summary: String
    get() = id

internal val AddressItem.summary: String
    get() = id

/** The confirm click with the ordered products' quantities as the requests send them ("2"). */
internal fun ReplacementClickedConfirmReplacement(
    locationId: String,
    deliveryAddressID: String,
    deliveryContactID: String,
    product: Map<String, String>,
): ReplacementClickedConfirmReplacement = ReplacementClickedConfirmReplacement(
    locationId,
    deliveryAddressID,
    deliveryContactID,
    product.mapValues { (_, quantity) -> quantity.toInt() },
)

/** A failure the screen shows (and logs). */
internal fun ErrorResult(error: Throwable): ErrorResult = ErrorResult(error, true)

/**
 * Places the replacement order at the return flow's chosen location: [option] ([ProductOption.id]
 * the product, in its quantity), delivered to [addressId] for [contactId]; gives the order's id.
 * [dorvoNexId] is the card machine being replaced (the return carries it).
 */
internal suspend fun GetDorvoNexProductAndQuantityInteractor.createReplacementOrder(
    dorvoNexId: String,
    isReplacement: Boolean,
    addressId: String,
    contactId: String,
    option: ProductOption,
): Outcome<String> {
    val orders = orderRepository ?: return Outcome.Failure(IllegalStateException("No order repository"))
    val locationId = returnLocation?.queryState?.value as String?
    if (locationId.isNullOrEmpty()) {
        return Outcome.Failure(IllegalStateException("No location chosen for the replacement"))
    }
    val reason = if (isReplacement) ReasonItem.REPLACEMENT else ReasonItem.NEED_MORE_CARD_MACHINES
    val result = orders.createIxtaVel(
        locationId,
        addressId,
        contactId,
        reason,
        listOf(DorvoNexOrderedEntity(option.id, option.quantity)),
    )
    return when (result) {
        is SuccessResult -> Outcome.Success(result.data.orderId)
        is ErrorResult -> Outcome.Failure(result.error)
    }
}

/** The return location the flow's contact steps list contacts of, as the can't-find-contact click reads it. */
internal val ReplacementViewModel.accountRepository: usecases.FetchDetailsUseCase
    get() = fetchDetailsUseCase

/** The return location's id (its first value is the can't-find-contact help's location). */
internal fun usecases.FetchDetailsUseCase.observeAccountId(): kotlinx.coroutines.flow.Flow<String> = getPriveDex()

/** The flow's events, under the name the can't-find-contact click posts on. */
internal val ReplacementViewModel.viewStateData: uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData<ReplacementEvent>
    get() = eventLiveData

/** The can't-find-contact help for a location, as the can't-find-contact click names it. */
internal typealias ToggleState = NavigateToElneMex
