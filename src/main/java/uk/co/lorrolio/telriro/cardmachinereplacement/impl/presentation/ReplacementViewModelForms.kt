package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import app.analytics.events.ReplacementClickedConfirmReplacement
import app.checkout.items.AddressItem
import app.checkout.items.DorvoNexProductItem
import app.constants.ErrorResult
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
