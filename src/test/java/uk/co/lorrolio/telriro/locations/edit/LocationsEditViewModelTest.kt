/*
 * Renames a location through LocationsEditViewModel and checks two results: the effect the screen
 * receives and the nickname in the backend's data. SetLocationNicknameInteractor is put together
 * from a nickname repository, the locations repository and a filter cleanup interactor. That
 * cleanup interactor wraps the same locations repository and the card machine gateway, so one
 * LocationsRepoImpl instance serves both. onDoneBtnClicked takes the new nickname and the location
 * id. The test then waits for the effect and reads the location straight from store.
 */
package uk.co.lorrolio.telriro.locations.edit

import com.altalix.analytics.RudderAnalyticsClient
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.data.repository.filter.LogoutClearFilter
import uk.co.lorrolio.telriro.data.repository.locations.LocationNicknameRepository
import uk.co.lorrolio.telriro.data.repository.locations.LocationsLogoutHandler
import uk.co.lorrolio.telriro.data.repository.locations.SelectableLocationsListGatewayImpl
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.SelectAccountStateHolder
import uk.co.lorrolio.telriro.domain.interactor.cache.CleanupFiltersInteractor
import uk.co.lorrolio.telriro.domain.interactor.locations.SetLocationNicknameInteractor
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexGatewayImpl
import cardmachinemapping.DorvoNexResponseMapper
import uk.co.lorrolio.telriro.domain.repository.Persister

/** J97: a location's new nickname is saved to the backend and the screen is told it was saved. */
@RunWith(RobolectricTestRunner::class)
class LocationsEditViewModelTest : StandInBase() {
    @Test
    fun renamedLocationIsSaved() {
        // The selected customer is written to preferences before the repositories and interactor
        // are created, so it is already there when the save runs.
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        // As the SwitchingProvider's LocationsEditViewModel branch and ApplicationComponent bindings 27, 35 and 58 build them.
        val dataSource = GraphqlDataSource().also { it.apolloClient = apolloClient }
        // This single instance goes to the interactor and to LocationsLogoutHandler, so both see
        // the same location data.
        val locations = LocationsRepoImpl(customers, SelectableLocationsListGatewayImpl(apolloClient, C_2(E_2(23))), dataSource, LocationsDao())
        // Built only for CleanupFiltersInteractor, which takes the card machine gateway together
        // with the logout handler and a filter.
        val dorvoNex = DorvoNexGatewayImpl(
            h(apolloClient, C_2(E_2(23)), B_2(23)),
            Dependencies(DorvoNexResponseMapper(), apolloClient, OkHttpClient.Builder(), config.manager),
            customers,
        )
        // The arguments run in this order: the nickname saving repository, the locations
        // repository, the cleanup, the account state and the customers.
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

        // The first argument is the new nickname and the second is the id of the location being
        // renamed.
        viewModel.onDoneBtnClicked("Harbour Front", "loc-1")

        // assertSame compares by identity, which fits because LocationEditSavedEffect is used as a
        // single object value; awaitOnMain waits until effects holds it.
        assertSame(LocationEditSavedEffect, awaitOnMain { viewModel.effects.value })
        // Reading the store directly proves the nickname reached the backend's data and not only
        // the view model's state.
        assertEquals("Harbour Front", store.find("locations", "locationId", "loc-1")["nickname"])
    }
}
