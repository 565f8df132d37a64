/*
 * Runs a card machine order flow. It loads the locations, contacts, delivery addresses and
 * products, keeps every choice in one DorvoNexOrderState inside a BaseStateHolder, and sends
 * one-off navigation events through a SingleUpdateLiveData. Most loaders set isLoading, launch a
 * coroutine in viewModelScope, write the result into state and send failures to onError.
 * getContacts, getDeliveryAddresses and getProducts read state.selectedLocation, so a location
 * should be chosen first. The chosen reason decides between the ordinary path and the replacement
 * path, and onOrderPlaced sends the whole state. Many members further down only hand on other
 * members under the names that the screens use.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

import address.CardMachineAddressFormatterImpl
import androidx.lifecycle.LiveData as U_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dorvonex.GetAddressRepository
import dorvonex.GetProductsRepository
import com.altalix.analytics.AnalyticsTracker as ITracker
import order.OrderCalculator as E1_2
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import config.AppConfig
import dispatchers.DispatcherProvider
import dispatching.MainDispatcher
import app.featureflags.FeatureFlags as FeatureFlagsClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.location.LocationItemEntity as LocationItem
import locationdata.GetLocationRepository
import app.presets.OnceValue
import order.GetOrderRepository
import app.checkout.items.AddressItem
import app.checkout.items.DorvoNexProductItem
import resources.ResourceProvider
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl as ISessionManageable
import statehandling.BaseStateHolder
import app.analytics.events.DorvoNexOrderCountQuantity
import app.analytics.events.DorvoNexOrderSelectedAddress
import app.analytics.events.DorvoNexOrderSelectedProductsConfirmed
import app.analytics.events.DorvoNexOrderSelectedReason
import trackingevents.OrderTrackingEvent
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.cardmachineorder.api.domain.entity.ReasonItem
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CarrierRepoImpl
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.domain.common.MutatedUpdateResultException
import uk.co.lorrolio.telriro.domain.entity.dorvonexProduct.NoPaymentOptionProvidedException
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader as IGetAccountInteractor
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor
import uk.co.lorrolio.telriro.featureflags.FeatureFlag

/**
 * Several constructor parameters are used only through the getters further down, which expose them
 * under other names.
 */
class DorvoNexOrderViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val locationsInteractor: GetSelectableLocationsInteractor,
    private val orderRepository: GetOrderRepository,
    private val productRepository: GetProductsRepository,
    private val addressRepository: GetAddressRepository,
    private val contactRepository: GetAddressRepository,
    private val accountInteractor: IGetAccountInteractor,
    private val mainDispatcher: MainDispatcher,
    private val ioDispatcher: MainDispatcher,
    internal val appConfig: AppConfig,
    internal val resourceProvider: ResourceProvider,
    internal val productCalculator: E1_2,
    private val locationRepository: GetLocationRepository,
    private val addressFormatter: CardMachineAddressFormatterImpl,
    private val sessionManager: ISessionManageable,
    internal val contactsRepository: app.ui.labels.LabelMapper,
    @JvmField internal val tracker: ITracker,
    private val orderCalculator: E1_2,
    internal val uiDispatcher: MainDispatcher,
    private val featureFlagsClient: FeatureFlagsClient,
    /** Gives the contact us url for the selected customer's market. */
    internal val linksProvider: com.google.android.gms.internal.measurement.E1_2,
    /** The couriers (carriers) of the selected customer's market, which a replacement needs. */
    private val carrierRepository: CarrierRepoImpl,
) : ViewModel() {

    /**
     * The holder starts from a default DorvoNexOrderState, and every read and write below goes
     * through the delegated state property.
     */
    private val stateHolder = BaseStateHolder(DorvoNexOrderState())
    /**
     * Observers get the holder's liveData, viewed as a LiveData of the state type.
     */
    val stateLiveData: U_2<DorvoNexOrderState> = stateHolder.liveData as U_2<DorvoNexOrderState>

    /**
     * The event, navigation and navigationEvent getters all return this same object, so observers
     * attached through any of them share one stream.
     */
    val eventChannel = SingleUpdateLiveData<DorvoNexOrderEvent>()

    /**
     * These four lists cache the last load results. The unavailable locations are always worked
     * out from locations and selectableLocations rather than being stored.
     */
    var locations: List<LocationItem> = emptyList()
    var selectableLocations: List<LocationItem> = emptyList()
    var deliveryAddresses: List<AddressItem> = emptyList()
    var contacts: List<app.checkout.items.ContactItemEntity> = emptyList()

    /**
     * Each update below uses copy on the current value, so fields that a step does not name keep
     * their earlier values.
     */
    var state: DorvoNexOrderState by stateHolder

    /**
     * Checks run in order. A missing payment option only clears loading and sends an event, with
     * no error stored. Every other failure is stored in state, and
     * MutatedUpdateResultException.Failed is also tracked.
     */
    private fun onError(throwable: Throwable) {
        // No product can be paid for: the products step goes on to "no payment options", as the replacement's does.
        if (throwable is NoPaymentOptionProvidedException) {
            state = state.copy(isLoading = false)
            return eventChannel.setValue(NoPaymentOptionsEvent)
        }
        state = state.copy(isLoading = false, error = OnceValue(throwable))
        if (throwable is MutatedUpdateResultException.Failed) {
            tracker.track(OrderTrackingEvent.UPDATE_FAILED)
        }
    }

    /**
     * Does nothing when no location with an id is selected: it sets no loading flag and makes no
     * request.
     */
    fun getContacts() {
        state.selectedLocation?.id?.let { locationId ->
            state = state.copy(isLoading = true)
            viewModelScope.launch(dispatcherProvider.main) {
                try {
                    contacts = contactRepository.getContactsByLocation(locationId)
                    // The result is kept in the contacts field, which allContacts returns, as well
                    // as in state.
                    state = state.copy(isLoading = false, contacts = contacts)
                } catch (e: Exception) {
                    onError(e)
                }
            }
        }
    }

    /**
     * Unlike getContacts, this sets loading and makes the request even when no location is
     * selected, passing the selection as it stands.
     */
    fun getDeliveryAddresses() {
        state = state.copy(isLoading = true)
        viewModelScope.launch(dispatcherProvider.main) {
            try {
                // selectedLocation is read when the coroutine runs, not when the call was made.
                deliveryAddresses = addressRepository.getDeliveryAddresses(state.selectedLocation)
                state = state.copy(isLoading = false, suggestedAddresses = deliveryAddresses)
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    /**
     * Does not set isLoading itself. updateLocations(null) clears it and keeps any location that
     * is already selected.
     */
    fun getLocations() {
        viewModelScope.launch(dispatcherProvider.main) {
            try {
                locations = locationRepository.getLocations()
                // Both lists must be filled before updateLocations, because the unavailable
                // locations are locations minus selectableLocations.
                selectableLocations = locationsInteractor.getSelectableLocations()
                updateLocations(null)
                // The order host moves on: to the reasons, or to "not available" when no location may order.
                eventChannel.setValue(if (selectableLocations.isEmpty()) OrderNotAvailableEvent else ReasonSelectionEvent)
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    /**
     * Loads only while the list is empty, so later calls keep the quantities already chosen.
     */
    fun getProducts() {
        if (state.products.isEmpty()) {
            state = state.copy(isLoading = true)
            // Only the ordinary ordering path clears this cache before loading. The replacement
            // path leaves it as it is.
            if (!state.isReplacementFlow) {
                contactRepository.cache.store.invalidate(0)
            }
            viewModelScope.launch(dispatcherProvider.main) {
                try {
                    // When no location id is selected, an empty string is passed as the id.
                    val products = productRepository.getProducts(state.selectedLocation?.id.orEmpty())
                    state = state.copy(isLoading = false, products = products)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    onError(e)
                }
            }
        }
    }

    /**
     * Every tracking call below uses this category, so isReplacementFlow must be set before
     * anything is tracked.
     */
    fun getTrackingCategory(): TrackingCategory =
        if (state.isReplacementFlow) TrackingCategory.CARD_MACHINES_REPLACEMENT else TrackingCategory.CARD_MACHINES_ORDERING

    /**
     * The flag is set synchronously, before the location loads, so tracking that happens in the
     * meantime already uses the replacement category.
     */
    fun initReplacementFlow(locationId: String) {
        state = state.copy(isReplacementFlow = true)
        viewModelScope.launch(dispatcherProvider.main) {
            try {
                // updateLocations also rebuilds the available and unavailable lists from whatever
                // getLocations has cached; these are empty if it has not run.
                updateLocations(locationRepository.getLocation(locationId))
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    fun onBackClicked() {
        eventChannel.setValue(DorvoNexOrderEvent.NavigateUp)
    }

    fun onContactUsClicked() {
        viewModelScope.launch {
            try {
                val url = linksProvider.B(uk.co.lorrolio.telriro.domain.repository.links.Link.ContactUs)
                eventChannel.setValue(NavigateContactUs(url))
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    /**
     * Example: stepping a quantity from 2 down gives 1, still selected. Stepping from 1 down gives
     * 0 on the ordinary path, which deselects the product. On the replacement path the method
     * returns before any tracking.
     */
    fun onProductQuantityChanged(productItem: DorvoNexProductItem, isIncrement: Boolean) {
        val currentQuantity = productItem.quantity
        val newQuantity = if (isIncrement) {
            currentQuantity + 1
        } else {
            // A replacement order always keeps at least one machine of a product
            if (state.isReplacementFlow && currentQuantity == 1) {
                return
            }
            currentQuantity - 1
        }
        val trackingActionValue =
            (if (isIncrement) TrackingAction.ADDED_QUANTITY else TrackingAction.REMOVED_QUANTITY).trackingActionValue
        tracker.track(
            DorvoNexOrderCountQuantity(
                trackingActionValue,
                productItem.id,
                currentQuantity.toString(),
                newQuantity.toString(),
                getTrackingCategory()
            )
        )
        // Only the product with the matching id changes, and whether it is selected always follows
        // from its new quantity being above zero.
        val products = state.products.map {
            if (it.id == productItem.id) it.copy(quantity = newQuantity, isSelected = newQuantity > 0) else it
        }
        val currentState = state
        // These values are computed from the new list, not from state.products, which still holds
        // the old quantities.
        val formattedSubtotal = productCalculator.D(products)
        val formattedTotal = productCalculator.C(products)
        // When no location is selected, hardware care is treated as not enabled.
        val orderSummary = productCalculator.A(state.selectedLocation?.isHardwareCareEnabled ?: false, products)
        state = currentState.copy(
            products = products,
            showSheetAndButton = products.any { it.isSelected },
            productsSubtotal = formattedSubtotal,
            productsTotal = formattedTotal,
            hardwareCare = orderSummary
        )
    }

    /**
     * The address is stored first, then the event is sent, then the address is tracked with its
     * formatted text.
     */
    fun onAddressSelected(addressItem: AddressItem) {
        state = state.copy(selectedDeliveryAddress = addressItem)
        eventChannel.setValue(DorvoNexOrderEvent.AddressSelected)
        tracker.track(
            DorvoNexOrderSelectedAddress(
                addressFormatter.format(addressItem),
                addressItem.id,
                getTrackingCategory()
            )
        )
    }

    fun dismissDialog() {
        state = state.copy(showExitDialog = false)
    }

    /**
     * The whole current state is sent as the order. On success the order's id is kept, loading
     * clears and the confirmation is asked for (OrderPlacedEvent); a failure goes through onError.
     */
    fun onOrderPlaced() {
        // Loading is switched on before the launch. placeOrder reads state when the coroutine
        // runs.
        state = state.copy(isLoading = true)
        viewModelScope.launch {
            try {
                OrderPlacedSuccessFunction(this@DorvoNexOrderViewModel).invoke(orderRepository.placeOrder(state))
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    /**
     * The state takes the reason and the replacement flag before the branching, so
     * isReplacementFlow is true for a replacement reason even when the feature is off.
     */
    fun onReasonSelected(reasonItem: ReasonItem) {
        val feature = FeatureFlag.CARD_MACHINE_REPLACEMENT
        // The flag's key and default value come from FeatureFlag.CARD_MACHINE_REPLACEMENT, and the
        // result is read as a boolean.
        val isReplacementEnabled = LDClient.get()
            .jsonValueVariationDetail(feature.key, LDValue.of(feature.defaultValue))
            .value
            .booleanValue()
        val isReplacement = reasonItem == ReasonItem.REPLACEMENT
        state = state.copy(selectedReason = reasonItem, isReplacementFlow = isReplacement)
        val resources = resourceProvider.resources
        // Descriptions follow the declaration order of ReasonItem
        val description = when (reasonItem.ordinal) {
            0 -> resources.getString(R.string.card_machines_order_reason_increase_in_trading_description)
            1 -> resources.getString(R.string.card_machines_order_reason_convenience_description)
            2 -> resources.getString(R.string.card_machines_order_reason_swap_out_description)
            else -> throw NoWhenBranchMatchedException()
        }
        tracker.track(DorvoNexOrderSelectedReason(description))
        // There are three outcomes. A disabled replacement sends ReplacementDisabled. An enabled
        // replacement checks the couriers and then starts the replacement flow. Any other reason
        // sends ReasonSelected.
        if (!isReplacementEnabled && isReplacement) {
            eventChannel.setValue(DorvoNexOrderEvent.ReplacementDisabled)
        } else if (isReplacementEnabled && isReplacement) {
            viewModelScope.launch {
                // Without a courier in the market (counted as the replacement's loading step counts them) no
                // replacement can be arranged: the reason screen goes on to the no-courier screen.
                if (carrierRepository.getCarriers().getOrNull().isNullOrEmpty()) return@launch eventChannel.setValue(NavigateToNoCourierAvailable)
                // When no location is selected, nothing else happens after the courier check and
                // no event is sent.
                state.selectedLocation?.id?.let { initReplacementFlow(it) }
            }
        } else {
            eventChannel.setValue(DorvoNexOrderEvent.ReasonSelected)
        }
    }

    /**
     * Each selected product becomes its own single-entry map, which is then turned into text. For
     * example, id "a" with quantity 2 is sent as "{a=2}".
     */
    fun trackProductsConfirmed() {
        val selectedProducts = state.products
            .filter { it.isSelected }
            .map { mapOf(it.id to it.quantity.toString()) }
        val category = getTrackingCategory()
        val action = if (state.isReplacementFlow) TrackingAction.CLICKED_CONFIRM else TrackingAction.CLICKED_NEXT
        tracker.track(DorvoNexOrderSelectedProductsConfirmed(ArrayList(selectedProducts.map { it.toString() }), category, action))
    }

    /**
     * Example: with locations A, B and C, of which only B is selectable, B is available and A and
     * C are unavailable. A null argument keeps the current selection.
     */
    fun updateLocations(location: LocationItem?) {
        state = state.copy(
            isLoading = false,
            availableLocations = selectableLocations,
            unAvailableLocations = locations - selectableLocations.toSet(),
            selectedLocation = location ?: state.selectedLocation
        )
    }

    /** The error path the flow's steps share: the same as a failed call of this view model. */
    fun handleError(throwable: Throwable) = onError(throwable)

    /** The state and its events under the names the flow's steps and screens use. */
    @JvmName("replaceState")
    fun setState(state: DorvoNexOrderState) {
        // this is needed because the parameter shadows the state property.
        this.state = state
    }

    fun updateState(newState: DorvoNexOrderState) {
        state = newState
    }

    fun currentState(): DorvoNexOrderState = state

    /** The state as the screens observe it. */
    val stateFlow: U_2<DorvoNexOrderState>
        get() = stateLiveData

    val event: SingleUpdateLiveData<DorvoNexOrderEvent>
        get() = eventChannel

    val navigation: SingleUpdateLiveData<DorvoNexOrderEvent>
        get() = eventChannel

    val navigationEvent: SingleUpdateLiveData<DorvoNexOrderEvent>
        get() = eventChannel

    val analytics: ITracker
        get() = tracker

    val analyticsTracker: ITracker
        get() = tracker

    /** Maps a location's contacts to the items the contact list shows. */
    val contactsMapper: GetAddressRepository
        get() = contactRepository

    /**
     * var state already compiles to JVM methods named getState and setState, so this function and
     * setState need other JVM names to avoid a clash.
     */
    @JvmName("stateValue")
    fun getState(): DorvoNexOrderState = state

    /** The contacts of the selected location, as loaded; searches filter from these. */
    val allContacts: List<app.checkout.items.ContactItemEntity>
        get() = contacts

    /** The locations that may order card machines. */
    val availableLocations: List<LocationItem>
        get() = selectableLocations

    /** The locations that may not order card machines. */
    val unavailableLocations: List<LocationItem>
        get() = locations - selectableLocations.toSet()

    /** The selected customer (its registered address) and the delivery address choices. */
    val customersInteractor: GetProductsRepository
        get() = productRepository

    /** The delivery address choices of a location, each labelled by its kind (trading, delivery, registered). */
    val deliveryAddressMapper: ui.labels.LocalizedLabels by lazy { ui.labels.LocalizedLabels(resourceProvider.resources) }

    /** What the order is placed with: the items to order, and the order repository. */
    val orderItemsMapper: E1_2
        get() = orderCalculator

    val orderDorvoNexInteractor: GetOrderRepository
        get() = orderRepository

    /** The screens' names for the actions above. */
    fun loadContacts() = getContacts()

    fun loadProducts() = getProducts()

    fun loadLocations() = getLocations()

    /** A product's count stepped up or down, as the product list reports it. */
    fun changeQuantity(product: DorvoNexProductItem, quantityIncreased: Boolean) =
        onProductQuantityChanged(product, quantityIncreased)

    fun startReplacementFlow(locationId: String) = initReplacementFlow(locationId)

    fun onDismissDialog() = dismissDialog()

    /**
     * Overloaded by parameter type with the next function. A ReasonItem goes straight to
     * onReasonSelected, while an event goes through onNavigationEvent.
     */
    fun onReasonItemClicked(reasonItem: ReasonItem) = onReasonSelected(reasonItem)

    /** A reason row's tap, as the reason list reports it. */
    fun onReasonItemClicked(event: DorvoNexOrderEvent?) = onNavigationEvent(event)

    /** What the screens report: a chosen reason goes on as [onReasonSelected]. */
    fun onNavigationEvent(event: DorvoNexOrderEvent?) {
        // Only GoToTerminalCount is acted on. A null event or any other event is ignored.
        if (event is GoToTerminalCount) onReasonSelected(event.reason)
    }

    fun onBack() = onBackClicked()

    fun onDeliveryAddressSelected(addressItem: AddressItem) = onAddressSelected(addressItem)
}
