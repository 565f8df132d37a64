/*
 * Holds the create-payment sheet's screen state in a state flow that starts at the initial screen,
 * and exposes three actions: set the screen, load options for a picked location, and enable
 * buttons by location. Each action launches a coroutine in the view model scope, so its work is
 * cancelled when the view model is cleared. Location loading and button enabling run on the IO
 * dispatcher; screen updates run on the scope's default main dispatcher.
 */
package uk.co.lorrolio.telriro.createpayment.impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import settings.SettingsRepository
import tracking.ClickedElementName
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.RemotePaymentAppConfigHolder

internal class CreatePaymentSheetViewModel(
    internal val paymentsInteractor: RemotePaymentAppConfigHolder,
    internal val locationsInteractor: GetSelectableLocationsInteractor,
    internal val settings: SettingsRepository,
    private val coroutineDispatcher: DispatcherProvider,
    internal val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Null until the sheet content sets it; the sheet actions track nothing while it is null.
     */
    var trackingCategory: TrackingCategory? = null

    /**
     * Writable source of the screen; a state flow keeps only the latest value, so slow collectors
     * skip intermediate screens.
     */
    internal val uiState =
        MutableStateFlow<CreatePaymentScreens>(CreatePaymentScreens.Initial)

    /**
     * Read-only view for the UI and for the button-enabling call below.
     */
    val uiStateFlow = uiState.asStateFlow()

    fun updateUi(screen: CreatePaymentScreens) {
        viewModelScope.launch {
            updateUiState(screen = screen)
        }
    }

    /** Loads the sheet's options for [locationId], the location picked in the sheet's location picker. */
    fun onLocationPicked(locationId: String) {
        viewModelScope.launch(coroutineDispatcher.io) { setupWork(locationId) }
    }

    fun enableButtonsByLocation(
        clickedElementName: ClickedElementName
    ) {
        viewModelScope.launch(coroutineDispatcher.io) {
            // Resolves to the four-argument overload, not this method, so there is no recursion;
            // the interactor is invoked afresh on each click.
            enableButtonsByLocation(
                requestFlow = locationsInteractor(),
                flow = uiStateFlow,
                clickedElementName = clickedElementName,
                account = settings.accountConfiguration
            )
        }
    }

}
