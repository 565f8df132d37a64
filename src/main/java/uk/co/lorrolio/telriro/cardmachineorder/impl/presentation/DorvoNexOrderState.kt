package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

import app.checkout.items.AddressItem
import app.checkout.items.DorvoNexProductItem
import app.checkout.items.ContactItemEntity
import app.location.LocationItemEntity
import model.HardwareCare
import app.presets.OnceValue
import app.productdetail.model.ProductDetailItem
import uk.co.lorrolio.telriro.cardmachineorder.api.domain.entity.ReasonItem

/**
 * Whole-screen state, replaced through copy rather than mutated. isLoading starts true and turns
 * false when mapped products are applied; selections stay null until chosen, and isReplacementFlow
 * narrows products to the single portable terminal.
 */
data class DorvoNexOrderState(
    val isLoading: Boolean = true,
    val search: String = "",
    val availableLocations: List<LocationItemEntity> = emptyList(),
    val unAvailableLocations: List<LocationItemEntity> = emptyList(),
    val selectedLocation: LocationItemEntity? = null,
    val reasons: List<ReasonItem> = ReasonItem.entries,
    val selectedReason: ReasonItem? = null,
    val isReplacementFlow: Boolean = false,
    val products: List<DorvoNexProductItem> = emptyList(),
    val showSheetAndButton: Boolean = false,
    val productsTotal: String? = null,
    val productsSubtotal: String? = null,
    val hardwareCare: HardwareCare? = null,
    val viewMoreProductItem: ProductDetailItem? = null,
    val suggestedAddresses: List<AddressItem> = emptyList(),
    val selectedDeliveryAddress: AddressItem? = null,
    val contacts: List<ContactItemEntity> = emptyList(),
    val selectedContact: ContactItemEntity? = null,
    val orderDetails: List<Any> = emptyList(),
    val orderId: String? = null,
    val showExitDialog: Boolean = false,
    val error: OnceValue<Throwable>? = null,
    /** The message of the last failed load; empty once a load succeeds. */
    val errorMessage: String = "",
    /** The other locations an order can be delivered to instead (all available ones but the selected). */
    val locationSelection: List<LocationItemEntity> = emptyList(),
) {
    /** The selections under the names the order steps read. */
    val selectedAddress: AddressItem?
        get() = selectedDeliveryAddress

    val reason: ReasonItem?
        get() = selectedReason

    /** The error to show once, under the name the host screen reads. */
    val errorEvent: OnceValue<Throwable>?
        get() = error

    /** Whether the screen shows its loading state. */
    val screenState: Boolean
        get() = isLoading

    /** The order itself, as the reason screen reads it off the observed state. */
    val dorvoNexOrder: DorvoNexOrderState
        get() = this

    /** The products in the order. */
    val selectedProducts: List<DorvoNexProductItem>
        get() = products.filter { it.isSelected }
}
