package uk.co.lorrolio.telriro.locations.edit

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.B_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.D_2
import com.google.android.gms.measurement.internal.E_2
import di.Dependencies
import effects.LocationEditSavedEffect
import graphqlsupport.GraphqlDataSource
import interactors.RepositoryInteractor
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import locationsdb.LocationsDao
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFixture
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.data.repository.filter.LogoutClearFilter
import uk.co.lorrolio.telriro.data.repository.locations.LocationNicknameRepository
import uk.co.lorrolio.telriro.data.repository.locations.LocationsLogoutHandler
import uk.co.lorrolio.telriro.data.repository.locations.SelectableLocationsListGatewayImpl
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.SelectAccountStateHolder
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.interactor.cache.CleanupFiltersInteractor
import uk.co.lorrolio.telriro.domain.interactor.locations.SetLocationNicknameInteractor
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexGatewayImpl
import cardmachinemapping.DorvoNexResponseMapper
import uk.co.lorrolio.telriro.domain.repository.Persister

/** J97: a location's new nickname is saved to the backend and the screen is told it was saved. */
@RunWith(RobolectricTestRunner::class)
class LocationsEditViewModelTest {
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val customers = customersRepoOf(apolloClient, preferences)
    private val config = AppConfigFixture(apolloClient, backend.url() + "rest/", context, preferences, customers)

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun renamedLocationIsSaved() {
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        // As the SwitchingProvider's LocationsEditViewModel branch and ApplicationComponent bindings 27, 35 and 58 build them.
        val dataSource = GraphqlDataSource().also { it.apolloClient = apolloClient }
        val locations = LocationsRepoImpl(customers, SelectableLocationsListGatewayImpl(apolloClient, C_2(E_2(23))), dataSource, LocationsDao())
        val dorvoNex = DorvoNexGatewayImpl(
            h(apolloClient, C_2(E_2(23)), B_2(23)),
            Dependencies(DorvoNexResponseMapper(), apolloClient, OkHttpClient.Builder(), config.manager),
            customers,
        )
        val interactor = SetLocationNicknameInteractor(
            RepositoryInteractor(LocationNicknameRepository(apolloClient, D_2(23))),
            locations,
            CleanupFiltersInteractor(LocationsLogoutHandler(locations), dorvoNex, LogoutClearFilter()),
            SelectAccountStateHolder(),
            customers,
        )
        val tracker = RudderAnalyticsClient(context, "key")
        val viewModel = LocationsEditViewModel(interactor, context.resources, tracker)
        viewModel.baseTracker = tracker // AppProvidersComponent's BaseViewModel.analyticsTracker

        viewModel.onDoneBtnClicked("Harbour Front", "loc-1")

        assertSame(LocationEditSavedEffect, awaitOnMain { viewModel.effects.value })
        assertEquals("Harbour Front", store.find("locations", "locationId", "loc-1")["nickname"])
    }
}
