/*
 * Drives LocationsBottomSheetViewModel on its own setup, without StandInBase. It starts a backend
 * from a seeded Store, points an Apollo client at its local/graphql path, and builds the locations
 * chain: repository, then selectable locations interactor, then GetLocationsInteractor, then the
 * view model. The test first loads the list, then searches, then selects. Each later step depends
 * on the state left by the one before it. The client and the backend are closed after each test.
 */
package uk.co.lorrolio.telriro.locationselector.presentation.viewmodel

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.datetime.LocalDateTimes
import app.location3.LocationFilter
import app.preferences.AppPreferences
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.y_2
import com.google.mlkit.common.sdkinternal.b_2
import dateformat.DateFormatter
import graphqlsupport.GraphqlDataSource
import locationsdb.LocationsDao
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import ui.labels.LocalizedLabels
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl
import uk.co.lorrolio.telriro.data.repository.locations.SelectableLocationsListGatewayImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.locationselector.domain.GetLocationsInteractor

/** J11 and J141: the business's locations are offered in a searchable sheet, and the one picked is the one selected. */
@RunWith(RobolectricTestRunner::class)
class LocationsBottomSheetViewModelTest {
    /**
     * Each test instance starts its own backend from a freshly seeded Store, so data changed by
     * one test does not reach another.
     */
    private val backend = BackendStandIn.start(0, Store.seeded())
    /**
     * The GraphQL path is appended to the backend's url; every repository here goes through this
     * client.
     */
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Uses named shared preferences, which the customers repository reads for the selected
     * customer.
     */
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    /**
     * Unlike other tests here, the GraphqlDataSource is passed without an apolloClient set on it.
     */
    private val locations = LocationsRepoImpl(
        customersRepoOf(apolloClient, preferences),
        SelectableLocationsListGatewayImpl(apolloClient, C_2()),
        GraphqlDataSource(),
        LocationsDao(),
    )
    private val viewModel = LocationsBottomSheetViewModel(
        GetLocationsInteractor(
            GetSelectableLocationsInteractor(locations),
            LocalizedLabels(context.resources, DateFormatter(context.resources, LocalDateTimes), b_2()),
        ),
        y_2(),
        RudderAnalyticsClient(context, "key"),
    )

    @After
    fun stop() {
        // The client is closed before the backend it talks to.
        apolloClient.close()
        backend.close()
    }

    @Test
    fun searchedLocationIsPicked() {
        // Must be written before fetchLocations, so the load is for this customer.
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        viewModel.fetchLocations(null, LocationFilter(0))
        // Waits until isLoading is false, so the list below is the loaded one.
        awaitOnMain { viewModel.state.value.takeUnless { it.isLoading } }
        // Only ids starting with loc are compared, so other entries in the list do not affect the
        // check; the order must be loc-1 then loc-2.
        assertEquals(listOf("loc-1", "loc-2"), viewModel.state.value.locations.map { it.id }.filter { it.startsWith("loc") })

        viewModel.onSearchChanged("quay")
        // Waits until the state carries the new query, so filteredLocations has been worked out
        // for it.
        awaitOnMain { viewModel.state.value.takeIf { it.searchQuery == "quay" } }
        // The search text is lower case while the title it matches starts with a capital, so the
        // match ignores case.
        assertEquals(listOf("Quayside"), viewModel.state.value.filteredLocations.map { it.title })

        viewModel.onLocationSelected("loc-1")
        // Checks selection on the full locations list, not the filtered one, and exactly one
        // location must be marked selected.
        assertEquals(listOf("loc-1"), viewModel.state.value.locations.filter { it.isSelected }.map { it.id })
    }
}
