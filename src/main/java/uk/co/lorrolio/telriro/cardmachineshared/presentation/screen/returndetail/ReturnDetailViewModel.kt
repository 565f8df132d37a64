/*
 * Keeps the return-detail screen's state in one StateFlow, shown to the UI as LiveData, and fills
 * it from work started in init: saved addresses paired with the selected customer, holidays plus
 * return methods, and a debounced address search. Each update copies the current state and passes
 * it through setState, so whichever coroutine writes last sets the fields it copied. The observe
 * calls, started by callers, merge a chosen carrier or contact into the return methods' detail and
 * item rows. The fields at the end hold the address-selection tracker, its tracking session and
 * the entered locations.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

import app.dorvonex.data.CustomerEntity
import app.location.LocationItemEntity
import app.tracking.FullTrackingSpec
import app.dorvonex.data.LocationEntity
import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker
import dateformat.DateFormatter
import handler.EventHandler
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import model.ContactEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.time.LocalDate
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.returns.model.CarrierEntity
import app.returns.model.ReturnDetailBuilder
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.GetHolidaysInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.collection.GetSelectedCollectionCarriersInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.dropoff.GetSelectedDropOffCarriersInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.collection.GetCollectionContactInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.dropoff.GetDropOffContactInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.returnmethod.ReturnMethodLoader
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

internal class ReturnDetailViewModel(
    private val returnMethodInteractor: ReturnMethodLoader,
    private val interactor: GetHolidaysInteractor,
    internal val contactCollectionInteractor: GetCollectionContactInteractor,
    internal val contactDropoffInteractor: GetDropOffContactInteractor,
    internal val carrierCollectionInteractor: GetSelectedCollectionCarriersInteractor,
    internal val carrierDropoffInteractor: GetSelectedDropOffCarriersInteractor,
    private val locationsInteractor: LocationsInteractor,
    private val accountInteractor: AccountInteractor,
    private val contactMapper: ContactItemMapper,
) : ViewModel() {

    /**
     * The form the DI builds it in (switching provider 111): the contact rows are labelled by the
     * return detail mapper's labels; its tracker tracks the address selection's save; the
     * role-name handlers and the date formatter it also hands in are not read here.
     */
    constructor(
        returnMethodInteractor: ReturnMethodLoader,
        interactor: GetHolidaysInteractor,
        contactCollectionInteractor: GetCollectionContactInteractor,
        contactDropoffInteractor: GetDropOffContactInteractor,
        carrierCollectionInteractor: GetSelectedCollectionCarriersInteractor,
        carrierDropoffInteractor: GetSelectedDropOffCarriersInteractor,
        locationsInteractor: LocationsInteractor,
        accountInteractor: AccountInteractor,
        labels: EventHandler,
        dateFormatter: DateFormatter,
        returnDetailMapper: ReturnDateLabelFormatter,
        secondLabels: EventHandler,
        tracker: AnalyticsTracker,
    ) : this(
        returnMethodInteractor,
        interactor,
        contactCollectionInteractor,
        contactDropoffInteractor,
        carrierCollectionInteractor,
        carrierDropoffInteractor,
        locationsInteractor,
        accountInteractor,
        returnDetailMapper.contactMapper,
    )
    {
        // analyticsTracker is lateinit and only this constructor sets it, so an instance built
        // with the primary constructor throws UninitializedPropertyAccessException when it is
        // read.
        analyticsTracker = tracker
    }

    // internal state accessors
    internal var state: ReturnDetailState
        get() = _stateFlow.value
        /**
         * The JvmName is needed because a setter named setState would clash on the JVM with the
         * setState function, which takes the same parameter type.
         */
        @JvmName("assignState") set(value) = setState(value)

    /**
     * Declared before init so the fetches launched there already find the flow. It starts at
     * ReturnDetailState.initial.
     */
    private val _stateFlow = MutableStateFlow(ReturnDetailState.initial)

    /**
     * The LiveData gets the flow's values while it has active observers. Since a StateFlow keeps
     * only its latest value, observers may miss intermediate states.
     */
    internal val stateLiveData = _stateFlow.asLiveData()
    internal fun setState(newState: ReturnDetailState) {
        // On a MutableStateFlow, tryEmit always succeeds and just replaces the value. A state
        // equal to the current one does not notify collectors.
        _stateFlow.tryEmit(newState)
    }

    /**
     * Feeds observeSearchQuery. Its initial empty value means that, 400 ms after init, the
     * filtered lists are set to the full lists.
     */
    private val searchQueries: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * viewModelScope runs on Dispatchers.Main.immediate, so each launch below runs at once up to
     * its first suspension, in this order.
     */
    init {
        fetchAddresses()
        fetchReturnDetails()
        observeSearchQuery()
    }

    internal fun fetchAddresses() {
        viewModelScope.launch {
            try {
                // combine emits only after both flows have emitted once, then emits a new pair
                // whenever either one emits. catch handles errors from upstream, and the
                // surrounding try handles exceptions thrown elsewhere in the collection.
                combine(
                    locationsInteractor.observeLocations(),
                    accountInteractor.getSelectedCustomerFlow()
                ) { returnLocations: List<LocationEntity>, customer: CustomerEntity ->
                    returnLocations to customer
                }.catch { error -> handleError(error) }
                    .collect { (addresses, customer) -> updateSuggestedAddresses(addresses, customer) }
            } catch (exception: Exception) {
                handleError(exception)
            }
        }
    }

    /** The return methods' fetch last started (the one init starts, while the screen first shows). */
    internal var fetchJob: Job? = null

    internal fun fetchReturnDetails() {
        fetchJob = viewModelScope.launch {
            // If fetching holidays fails or gives null, an empty list is used, so loading the
            // methods still goes ahead. Despite its name, locations holds holiday dates.
            val locations = interactor.getHolidays().getOrNull() ?: emptyList()
            // Runs only after the holidays call returns, so the two loads happen one after the
            // other.
            val returnMethods = returnMethodInteractor.loadReturnMethods()
            when (returnMethods) {
                is SuccessResult -> {
                    applyReturnMethods(locations, returnMethods.data)
                }

                is ErrorResult -> handleError(returnMethods.error)
            }
        }
    }

    private fun applyReturnMethods(
        locations: List<LocalDate>,
        returnMethods: List<ReturnDetailBuilder>,
    ) {
        // The state is read here, after both suspensions, so fields other writers set in the
        // meantime are kept.
        val current = state
        // When no method is valid, the error state is set instead. Next is enabled only when the
        // first valid method is refundable.
        val validConfiguration  = returnMethods.firstOrNull { it.isValid() }
        // Example: for [A invalid, B valid and refundable], B is chosen and Next is enabled. An
        // empty list or one with no valid entry leads to the error.
        if (validConfiguration == null) {
            handleError(NoSuchElementException("No valid return method"))
            return
        }
        setState(
            current.copy(
                isLoading = false,
                returnMethods = returnMethods,
                holidays = locations,
                isNextEnabled = validConfiguration.isRefundable(),
            ),
        )
    }

    /**
     * The combine above always passes a customer, but the parameter also accepts null.
     */
    private fun updateSuggestedAddresses(addresses: List<LocationEntity>, customer: CustomerEntity?) {
        setState(
            state.copy(
                suggestedAddresses = addresses,
                selectedCustomer = customer,
            ),
        )
    }

    /**
     * Replaces the whole list and does not touch isNextEnabled or the filtered lists.
     */
    fun updateMethods(
        returnMethods: List<ReturnDetailBuilder>,
    ) {
        setState(
            state.copy(
                returnMethods = returnMethods,
            ),
        )
    }

    fun onAddressesSearchChanged(searchQuery: String) {
        // The search text goes into state at once so the field shows what was typed. Because
        // searchQueries is a StateFlow, emitting the same string again is ignored.
        viewModelScope.launch {
            setState(
                state.copy(
                    search = searchQuery,
                ),
            )
            searchQueries.emit(searchQuery)
        }
    }

    internal fun observeSearchQuery() {
        viewModelScope.launch {
            // Only a query that stays unchanged for 400 ms gets through. For example, typing "ab"
            // and then "abc" within 400 ms filters only for "abc".
            searchQueries.debounce(400)
                .collectLatest { query ->
                    val updatedState = if (query.isEmpty()) {
                        // Both filters read the lists in state when the query arrives. Addresses
                        // that arrive later are not filtered until the next query.
                        state.copy(
                            filteredSuggestedAddresses = state.suggestedAddresses,
                            filteredOtherAvailableLocations = state.otherAvailableLocations,
                        )
                    } else {
                        val filteredSuggested = state.suggestedAddresses.filter { address ->
                            address.description.contains(query, ignoreCase = true)
                        }
                        // Other locations also match on secondary, and a null secondary counts as
                        // no match. For example, "park" matches "Park Road" because case is
                        // ignored.
                        val filteredOther = state.otherAvailableLocations.filter { address ->
                            address.description.contains(query, ignoreCase = true) || address.secondary?.contains(query, ignoreCase = true) == true
                        }
                        state.copy(
                            filteredSuggestedAddresses = filteredSuggested,
                            filteredOtherAvailableLocations = filteredOther,
                        )
                    }
                    setState(updatedState)
                }
        }
    }

    /**
     * Keeps every other field, so lists loaded earlier stay in state next to the error.
     */
    private fun handleError(error: Throwable) {
        setState(state.copy(isLoading = false, error = error))
    }

    /**
     * Each call launches a new collector that stays active while viewModelScope does. The same
     * holds for the three calls below.
     */
    fun observeSelectedCollectionCarrier(returnMethod: ReturnDetailBuilder) {
        observeSelectedCarrier(carrierCollectionInteractor::getSelectedCarrier, returnMethod)
    }

    fun observeSelectedDropOffCarrier(returnMethod: ReturnDetailBuilder) {
        observeSelectedCarrier(carrierDropoffInteractor::getSelectedCarrier, returnMethod)
    }

    fun observeSelectedCollectionContact() {
        observeSelectedContact(contactCollectionInteractor::getSelectedContact)
    }

    fun observeSelectedDropOffContact() {
        observeSelectedContact(contactDropoffInteractor::getSelectedContact)
    }

    /**
     * Only entries equal to returnMethod are updated. Carrier rows keep their icon and label and
     * get the carrier's name and description, and every other row is kept as it is.
     */
    internal fun observeSelectedCarrier(
        getSelectedCarrier: suspend () -> Flow<CarrierEntity>,
        returnMethod: ReturnDetailBuilder,
    ) {
        viewModelScope.launch {
            getSelectedCarrier()
                .catch { error -> handleError(error) }
                .collectLatest { carrier ->
                    val updatedReturnMethods = state.returnMethods.map { existing ->
                        if (existing == returnMethod) {
                            // The carrier goes into the detail that setItems stores along with the
                            // rebuilt rows.
                            val item = existing.getDetail().copy(carrier = carrier)
                            val updateItems = existing.getItems().map { entity ->
                                when (entity) {
                                    is UiCollectionCarrierEntity ->
                                        UiCollectionCarrierEntity(
                                            entity.icon,
                                            entity.label,
                                            carrier.carrierName,
                                            carrier.description,
                                        )

                                    is UiDropOffCarrierEntity ->
                                        UiDropOffCarrierEntity(
                                            entity.icon,
                                            entity.label,
                                            carrier.carrierName,
                                            carrier.description,
                                        )

                                    else -> entity
                                }
                            }
                            existing.setItems(updateItems, item)
                        } else {
                            existing
                        }
                    }

                    // The state is read again here, so a return-method list replaced since this
                    // emission began is mapped from its newest form.
                    setState(state.copy(returnMethods = updatedReturnMethods))
                }
        }
    }

    /**
     * Unlike the carrier version, this applies the contact to every valid return method. The
     * contact is mapped once per emission, before the loop.
     */
    internal fun observeSelectedContact(getSelectedContact: suspend () -> Flow<ContactEntity>) {
        viewModelScope.launch {
            getSelectedContact()
                .catch { error -> handleError(error) }
                .collectLatest { contact: ContactEntity ->
                    val cachedContact = contactMapper.map(contact)
                    val updatedReturnMethods = state.returnMethods.map { returnMethod ->
                        if (returnMethod.isValid()) {
                            // The mapped contact goes into the detail, and contact rows get its
                            // name and contactId, keeping their icon and label.
                            val item = returnMethod.getDetail().copy(contact = cachedContact)
                            val updateItems = returnMethod.getItems().map { entity ->
                                when (entity) {
                                    is UiCollectionContactEntity ->
                                        UiCollectionContactEntity(
                                            entity.icon,
                                            entity.label,
                                            cachedContact.name,
                                            cachedContact.contactId,
                                        )

                                    is UiDropOffContactEntity ->
                                        UiDropOffContactEntity(
                                            entity.icon,
                                            entity.label,
                                            cachedContact.name,
                                            cachedContact.contactId,
                                        )

                                    else -> entity
                                }
                            }
                            returnMethod.setItems(updateItems, item)
                        } else {
                            returnMethod
                        }
                    }

                    // Invalid methods are put back unchanged, in the same positions.
                    setState(state.copy(returnMethods = updatedReturnMethods))
                }
        }
    }

    /** The tracker of the address selection's save (the DI form hands it in). */
    lateinit var analyticsTracker: AnalyticsTracker

    /** The tracking of the address selection screen (setTrackingSession); its events wait for it. */
    var session: FullTrackingSpec? = null

    /** The address and the other location last entered on the address selection, before saving. */
    var lastEnteredAddress: LocationItemEntity? = null
    var lastEnteredLocation: LocationItemEntity? = null

    /** The confirmed collection address: the other location when one was chosen, else the address. */
    val selectedAddress: LocationItemEntity?
        get() = state.confirmedLocation ?: state.confirmedAddress
}
