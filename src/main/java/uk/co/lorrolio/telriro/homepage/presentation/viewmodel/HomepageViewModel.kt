/*
 * Holds homepage state for the UI: a state flow of AllProductsState that starts with all three
 * values null, plus a single-event stream of HomepageEvent. Each public fetch or location-change
 * call starts its own coroutine on viewModelScope. That work stops when the view model is cleared,
 * and overlapping calls run side by side rather than in turn. getLocationEntity picks the location
 * the homepage shows, and the toLocationEntityModel pair turns it into display text.
 */
package uk.co.lorrolio.telriro.homepage.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import uk.co.lorrolio.telriro.homepage.domain.products.HomepageProductsDependencies as DependencyHolder

import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.mlkit_vision_barcode.C6_2

import config.AppConfig as AppConfig2

import app.featureflags.FeatureFlags

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import app.homepage.AllLocationsItem
import app.homepage.HomeOverviewItem
import app.homepage.SingleLocation

import homepage.state.AllProductsState

import presentation.ui.text.LocalizedText
import presentation.ui.text.PlainText
import presentation.ui.text.StringResource

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.TrackerHolder
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceTrace
import uk.co.lorrolio.telriro.domain.interactor.locations.HasMultipleLocationsInteractor
import uk.co.lorrolio.telriro.homepage.domain.GetHomepageLocationInteractor
import uk.co.lorrolio.telriro.homepage.domain.products.GetTotalTakingsInteractor

import app.wrapper2.TaggedWrapper

/**
 * Every dependency except the feature flag manager is an internal property, so code in the same
 * module can reach it directly; the flag manager is private and is read through featureFlags.
 */
internal class HomepageViewModel(
    internal val dependencies: DependencyHolder,
    internal val productSource: GetTotalTakingsInteractor,
    internal val homepageRepository: GetHomepageLocationInteractor,
    internal val locationInteractor: HasMultipleLocationsInteractor,
    internal val navigator: TrackerHolder,
    internal val appConfig: AppConfig2,
    internal val contentFlow: TaggedWrapper,
    private val featureFlagManager: FeatureFlags,
    internal val analyticsClient: E1_2
) : ViewModel() {

    /**
     * Collectors see this all-null state until something writes a new value into stateFlow.
     */
    val stateFlow = MutableStateFlow(AllProductsState(null, null, null))
    /**
     * A read-only view of stateFlow for observers; writes have to go through stateFlow itself.
     */
    val sharedState = stateFlow.asStateFlow()

    val singleEvents = SingleUpdateLiveData<HomepageEvent>()

    internal val featureFlags
        get() = featureFlagManager

    init {
        // Runs once per instance, when the view model is built, before any fetch can start.
        C6_2.a(analyticsClient, PerformanceTrace.Homepage, null, 6)
    }

    /**
     * The location is resolved in this order: an explicit id, then the stored homepage id, then
     * the first location. For example, with locationId null and a stored id of "allLocations", the
     * stored id is dropped and getFirstLocation is returned. A stored id that no longer resolves
     * also falls through to getFirstLocation.
     */
    suspend fun getLocationEntity(locationId: String?): HomeOverviewItem? {
        if (locationId != null) {
            // An explicit id returns its lookup as it is, even when that is null, and skips the
            // fallbacks below.
            return homepageRepository.getLocationFromId(locationId)
        }
        var homePageLocationId = homepageRepository.getHomePageLocationId()
        // "allLocations" means no single location is stored for the homepage
        if (homePageLocationId == "allLocations") {
            homePageLocationId = null
        }

        if (homePageLocationId != null) {
            // A null lookup here falls through to the first location instead of returning null.
            homepageRepository.getLocationFromId(homePageLocationId)?.let {
                return it
            }
        }

        return homepageRepository.getFirstLocation()
    }

    /**
     * Any other HomeOverviewItem subtype throws IllegalStateException until it gets its own branch
     * here. A SingleLocation with a null name shows empty text.
     */
    private fun toLocationEntityModel(locationEntity: HomeOverviewItem): LocalizedText = when (locationEntity) {
        is AllLocationsItem -> StringResource(locationEntity.locationNameRes)
        is SingleLocation -> PlainText(locationEntity.locationName ?: "")
        else -> throw IllegalStateException("No text for $locationEntity")
    }

    /**
     * A location that could not be resolved throws IllegalStateException, which the content
     * fetch turns into the location selector's error.
     */
    internal fun HomeOverviewItem?.toLocationEntityModel(): LocalizedText =
        toLocationEntityModel(checkNotNull(this))

    fun fetchContent() {
        // Every call launches a new coroutine and does not cancel ones that are still running.
        viewModelScope.launch {
            fetchContentBody()
        }
    }

    fun fetchAllProducts() {
        viewModelScope.launch {
            fetchAllProductsBody()
        }
    }

    fun fetchTotalTakings(locationId: String?) {
        viewModelScope.launch {
            fetchTotalTakingsBody(locationId)
        }
    }

    fun onLocationChanged(locationId: String) {
        viewModelScope.launch {
            onLocationChangedBody(locationId)
        }
    }

}
