package uk.co.lorrolio.telriro.locationselector.presentation.screen

import android.app.Application
import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import app.datetime.LocalDateTimes
import app.preferences.AppPreferences
import app.tracking2.HomeLocationSwitchTracking
import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.AnalyticsTracker
import com.altalix.analytics.ScreenEvent2
import com.altalix.analytics.TrackingEvent
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.y_2
import com.google.mlkit.common.sdkinternal.b_2
import dateformat.DateFormatter
import graphqlsupport.GraphqlDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import locationsdb.LocationsDao
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import ui.labels.LocalizedLabels
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl
import uk.co.lorrolio.telriro.data.repository.locations.SelectableLocationsListGatewayImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.locationselector.domain.GetLocationsInteractor
import uk.co.lorrolio.telriro.locationselector.presentation.model.SelectionType
import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.LocationsBottomSheetViewModel

/** J141: the location sheet hidden without Done (as back hides it) reports it was closed, not that a choice was applied. */
@OptIn(ExperimentalMaterial3Api::class)
@RunWith(RobolectricTestRunner::class)
class LocationSheetClosedTest {
    @get:Rule
    val compose = createComposeRule()
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val tracked = mutableListOf<String>()
    private val tracker = object : AnalyticsTracker {
        override fun trackEvent(event: TrackingEvent) {}
        override fun identify(userId: String, properties: Map<*, *>) {}
        override fun trackAnalyticsEvent(event: AnalyticsEvent2) { synchronized(tracked) { tracked += event.action } }
        override fun trackScreen(screen: ScreenEvent2) {}
        override fun reset() {}
    }
    private val viewModel = LocationsBottomSheetViewModel(
        GetLocationsInteractor(
            GetSelectableLocationsInteractor(
                LocationsRepoImpl(customersRepoOf(apolloClient, preferences), SelectableLocationsListGatewayImpl(apolloClient, C_2()), GraphqlDataSource(), LocationsDao()),
            ),
            LocalizedLabels(context.resources, DateFormatter(context.resources, LocalDateTimes), b_2()),
        ),
        y_2(),
        tracker,
    )
    private val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
        override val viewModelStore = ViewModelStore()
        override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
        }
    }

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun hiddenSheetReportsItsClose() {
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        lateinit var sheetState: SheetState
        lateinit var scope: CoroutineScope
        compose.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                sheetState = rememberModalBottomSheetState()
                scope = rememberCoroutineScope()
                ModalBottomSheet(onDismissRequest = {}, sheetState = sheetState) {
                    BottomSheetLocationsScreen("Locations", sheetState, null, HomeLocationSwitchTracking(), {}, SelectionType.SINGLE_WITH_ALL)
                }
            }
        }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Quayside").fetchSemanticsNodes().isNotEmpty() }
        compose.runOnIdle { scope.launch { sheetState.hide() } }
        runCatching { compose.waitUntil(10_000) { synchronized(tracked) { "closedLocationSwitcher" in tracked } } }
        assertEquals(listOf("closedLocationSwitcher"), synchronized(tracked) { tracked.filter { it != "openedLocationSwitcher" } })
    }
}
