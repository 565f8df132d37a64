/*
 * Builds a location details view model by hand from a card machine gateway and a locations
 * repository that both reach the backend through apolloClient, then opens one location and checks
 * what the view model exposes. The customer is selected and the app config refresh is started
 * before anything is built, so both are in place when the repositories and the view model are
 * created. Calling getLocations starts the load. The test then waits on awaitOnMain for terminals
 * and compares the card machines by name and terminal id, and it checks the single location held
 * in priveDex.
 */
package uk.co.lorrolio.telriro.locations.details.viewmodel

import cardmachinemapping.DorvoNexResponseMapper
import com.altalix.analytics.RudderAnalyticsClient
import com.google.android.gms.measurement.internal.B_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.E_2
import di.Dependencies
import dispatchers.DispatcherProvider
import download.DelegatingWrapper
import factories.ViewModelFactories
import graphqlsupport.GraphqlDataSource
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import kotlinx.coroutines.runBlocking
import locationsdb.LocationsDao
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.RefreshAppConfigInteractorImpl
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl
import uk.co.lorrolio.telriro.data.repository.locations.SelectableLocationsListGatewayImpl
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexGatewayImpl
import uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.DorvoNexRepoHolder

/** J96: the merchant opens one location and sees its card machines. */
@RunWith(RobolectricTestRunner::class)
class LocationDetailsViewModelTest : StandInBase() {
    @Test
    fun merchantSeesTheCardMachinesOfTheLocation() = runBlocking {
        select("cust-1")
        // Starts the refresh on config.manager, which the gateway's Dependencies and the view
        // model factory are both given.
        RefreshAppConfigInteractorImpl(config.manager, DispatcherProvider()).start()
        // The card machine repository as binding 35 builds it, the locations repository as binding 27 does.
        val dorvoNexRepository = DorvoNexGatewayImpl(
            h(apolloClient, C_2(E_2(23)), B_2(23)),
            Dependencies(DorvoNexResponseMapper(), apolloClient, OkHttpClient.Builder(), config.manager),
            customers,
        )
        // The locations repository shares apolloClient with the gateway; the GraphqlDataSource
        // gets the client through its settable property inside also, so the repository receives it
        // already filled in.
        val locationsRepository = LocationsRepoImpl(
            customers,
            SelectableLocationsListGatewayImpl(apolloClient, C_2(E_2(23))),
            GraphqlDataSource().also { it.apolloClient = apolloClient },
            LocationsDao(),
        )
        val tracker = RudderAnalyticsClient(context, "key")
        val viewModel = ViewModelFactories.createLocationDetailsViewModel(
            tracker,
            context.resources,
            DispatcherProvider(),
            DorvoNexRepoHolder(dorvoNexRepository),
            DelegatingWrapper(locationsRepository),
            config.manager,
        )
        // The tracker is also set on baseTracker, so the factory argument and the base property
        // hold the same instance.
        viewModel.baseTracker = tracker

        // The location screen loads the location it was opened with.
        viewModel.getLocations("loc-1")

        // awaitOnMain hands back a non-null value, so the assertions below can use terminals
        // directly.
        val terminals = awaitOnMain { viewModel.terminals.value }
        // Both sides are turned into sets of name to terminal id pairs, so order is ignored; the
        // location's three machines, including term-loc-1-7, must all appear and nothing else.
        assertEquals(
            setOf("Counter" to "term-loc-1-1", "Terrace" to "term-loc-1-2", "Old counter" to "term-loc-1-7"),
            terminals.map { it.dorvoNexName to it.terminalId }.toSet(),
        )
        // single() throws unless priveDex holds exactly one location, and !! fails if the value is
        // still null, so this also shows the load finished with one entry.
        assertEquals("loc-1", viewModel.priveDex.value!!.single().locationId)
    }
}
