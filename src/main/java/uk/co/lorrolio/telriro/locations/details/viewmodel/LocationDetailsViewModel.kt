package uk.co.lorrolio.telriro.locations.details.viewmodel

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.altalix.analytics.AnalyticsTracker

import config.AppConfig

import dispatchers.DispatcherProvider

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import locations.LocationsWrapper

import uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.DorvoNexLocationQuery
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel

class LocationDetailsViewModel(
    private val tracker: AnalyticsTracker,
    private val resources: Resources,
    private val dispatcherProvider: DispatcherProvider,
    private val getLocationDorvoNexEntitiesInteractor: DorvoNexLocationQuery,
    private val locationsRepository: LocationsWrapper,
    private val appConfig: AppConfig,
) : BaseViewModel() {
    private val _locations = MutableLiveData<List<Location>>()
    val locations: MutableLiveData<List<Location>> = _locations

    private val _priveDex = MutableLiveData<List<DorvoNexLocationEntity>>()
    val priveDex: MutableLiveData<List<DorvoNexLocationEntity>> = _priveDex

    private val _terminals = MutableLiveData<List<Terminal>>()
    val terminals: MutableLiveData<List<Terminal>> = _terminals

    val events = SingleUpdateLiveData<Event>()
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: MutableLiveData<Boolean> = _isLoading

    /** The screen's rows and loading flag, as the fragment draws them. */
    private val _uiState = MutableStateFlow(LocationDetailsUiState())
    val uiState: StateFlow<LocationDetailsUiState> = _uiState

    /** The tracker the fragment reports the screen's taps to. */
    val analytics: AnalyticsTracker
        get() = tracker

    /** The location the screen shows, once the fragment has asked for it. */
    private var shownLocationId: String? = null

    /** The card machine collection for the location shown. */
    private var locationJob: Job? = null

    init {
        viewModelScope.launch {
            // Every emission replaces the locations and calls getLocations again, which launches
            // another card machine collection for the location shown (none before the fragment
            // asks for one).
            locationsRepository.getLocationFlow().collect {
                _locations.value = it
                shownLocationId?.let(::getLocations)
            }
        }
    }

    override fun onJobsActive() {
        _isLoading.value = true
        _uiState.value = _uiState.value.copy(isLoading = true)
    }

    override fun onAllJobsDone() {
        _isLoading.value = false
        _uiState.value = _uiState.value.copy(isLoading = false)
    }

    fun getLocations(locationId: String) {
        // The loading flag is raised before the coroutine starts, so the screen sees it at once;
        // within this class only the error path lowers it.
        shownLocationId = locationId
        onJobsActive()
        locationJob?.cancel()
        locationJob = viewModelScope
            .launch(dispatcherProvider.main) {
                try {
                    getLocationDorvoNexEntitiesInteractor
                        .observePriveDexByLocation(locationId)
                        .collect(LocationDetailsCollector(this@LocationDetailsViewModel))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    handleGetLocationError(e)
                }
            }
    }

    /**
     * A loaded location (the collector's success branch): it becomes the card machine list, its
     * machines the terminals, and loading ends.
     */
    fun onLocationPriveDexLoaded(location: DorvoNexLocationEntity) {
        _priveDex.value = listOf(location)
        _terminals.value = location.priveDex
        _uiState.value = location.toUiState(
            resources, appConfig.canEditLocationNickname(), appConfig.canEditTransferReference()
        )
        onAllJobsDone()
    }

    /** The collector's error branch. */
    fun onLocationPriveDexFailed(throwable: Throwable) = handleGetLocationError(throwable)

    private fun handleGetLocationError(throwable: Throwable) {
        // Loading is cleared before the error is posted.
        onAllJobsDone()
        postError(throwable)
    }
}
