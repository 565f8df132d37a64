/*
 * Tests the return-detail view model, wired by hand to the seeded backend over Apollo GraphQL: it
 * should offer one collection method for the chosen location and track the user's method and date
 * choices. Each test selects customer cust-1 and builds the view model in returnDetail. It then
 * polls the view model's state with awaitOnMain until loading ends. The backend, Apollo client,
 * preferences and LaunchDarkly client are fields, so each test instance gets its own, and stop
 * closes them after every test.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.datetime.LocalDateTimes
import app.featureflags.FeatureFlags
import app.preferences.AppPreferences
import cardmachineadapters.DorvoNexAdapter
import com.altalix.analytics.AnalyticsTracker
import com.altalix.analytics.RecordingTracker
import com.altalix.analytics.RudderAnalyticsClient
import app.analytics.events.SavedReturnDateEvent
import app.analytics.events.SelectedCollectionEvent
import java.time.LocalDate
import com.apollographql.apollo3.ApolloClient
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.google.android.gms.internal.mlkit_common.o_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.D_2
import com.google.android.gms.measurement.internal.E_2
import com.google.android.gms.measurement.internal.z_2
import contactcache.ContactCacheEvictor
import contactcache.ContactCacheRemover
import dateformat.DateFormatter
import dispatchers.DispatcherProvider
import download.DelegatingWrapper
import graphqlsupport.GraphqlDataSource
import locationsdb.LocationsDao
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.ApolloRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CarrierCachedRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CarrierRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.ContactCachedRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.HolidayRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.TextStateHolder
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.GetHolidaysInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.GetLocationInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.GetReturnDateInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.GetCarriersInteractorByReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.collection.GetSelectedCollectionCarriersInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.dropoff.GetSelectedDropOffCarriersInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.GetDefaultReturnContactInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.collection.GetCollectionContactInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.dropoff.GetDropOffContactInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.returnmethod.ReturnMethodLoader
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl
import uk.co.lorrolio.telriro.data.repository.locations.SelectableLocationsListGatewayImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import kotlinx.coroutines.runBlocking

/** J77: the return detail screen offers the return methods for the chosen location's machines, with the backend's holidays. */
@RunWith(RobolectricTestRunner::class)
class ReturnDetailViewModelTest {
    /**
     * The seeded store holds the data the assertions expect, such as cust-1, loc-1 and the
     * Parcelline carrier.
     */
    private val backend = BackendStandIn.start(0, Store.seeded())
    /**
     * Plain concatenation means backend.url() must already end in "/" for the path to be well
     * formed.
     */
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val customers = customersRepoOf(apolloClient, preferences)
    /**
     * LDClient.init returns a future; get blocks until the client is ready, so every test starts
     * with it initialised and anonymous.
     */
    private val flags = LDClient.init(
        context,
        LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Disabled).build(),
        LDContext.builder(ContextKind.DEFAULT, "anonymous").anonymous(true).build(),
    ).get()

    @After
    fun stop() {
        // LOCAL_FLAGS is reached through the class, not the instance, so it is emptied here or it
        // would carry into the next test's client.
        LDClient.LOCAL_FLAGS.clear()
        flags.close()
        // The Apollo client is closed before the backend it sends requests to.
        apolloClient.close()
        backend.close()
    }

    @Test
    fun returnMethodsAreOffered() {
        // A real analytics client is enough here because this test checks no events.
        val viewModel = returnDetail(RudderAnalyticsClient(context, "key"))
        // The wait also ends on an error while still loading, so assertNull reports the error
        // instead of the wait timing out.
        val state = awaitOnMain { viewModel.state.takeIf { !it.isLoading || it.error != null } }
        assertNull(state.error)
        // single fails the test if zero or more than one method is offered, and toString lets the
        // checks below look for substrings without depending on the method type's fields.
        val collection = state.returnMethods.single().toString()
        // Each missing substring is used as its own failure message.
        listOf("COLLECTION", "Parcelline", "loc-1").forEach { assertTrue(it, collection.contains(it)) }
        assertTrue(state.isNextEnabled)
    }

    /** Choosing the collection method and saving a collection date on the screen are tracked. */
    @Test
    fun methodChoiceAndSavedDateAreTracked() {
        // RecordingTracker keeps every tracked event in order in tracked, which the final
        // assertion compares as a list.
        val tracker = RecordingTracker()
        val viewModel = returnDetail(tracker)
        // The safe calls give null while loading, which keeps awaitOnMain polling until the
        // methods arrive.
        val collection = awaitOnMain { viewModel.state.takeIf { !it.isLoading }?.returnMethods?.single() }
        viewModel.onReturnMethodClicked(collection)
        // The date must be set after the method click because the expected events are compared in
        // order.
        viewModel.onCollectionDateUpdated(LocalDate.of(2030, 1, 7))
        // The LocalDate is expected to be tracked as midnight UTC in ISO-8601 form with a Z
        // suffix, under the saved-collection-date action.
        assertEquals(listOf(SelectedCollectionEvent.EVENT, SavedReturnDateEvent("2030-01-07T00:00:00Z", TrackingAction.SAVED_COLLECTION_DATE)), tracker.tracked)
    }

    /** The return detail's view model as SwitchingProvider branch 111 builds it, at the backend stand-in, tracking with [tracker]. */
    private fun returnDetail(tracker: AnalyticsTracker): ReturnDetailViewModel {
        // single throws unless exactly one customer has id cust-1, and getOrNull()!! fails the
        // test if fetching customers fails. runBlocking is needed because both calls suspend.
        runBlocking { customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {} }
        // As SwitchingProvider branch 111 and the ApplicationComponent bindings it reads build them.
        val resources = context.resources
        // One holder set to loc-1 is passed to the location and contact interactors, so all of
        // them resolve the same location.
        val chosenLocation = TextStateHolder().also { it.queryState.value = "loc-1" }
        // GraphqlDataSource gets its Apollo client through a property after construction, not
        // through its constructor.
        val locations = GetSelectableLocationsInteractor(
            LocationsRepoImpl(customers, SelectableLocationsListGatewayImpl(apolloClient, C_2(E_2(23))), GraphqlDataSource().also { it.apolloClient = apolloClient }, LocationsDao()),
        )
        // One contact cache is shared by every ContactCacheRemover and ContactCacheEvictor below,
        // so a removal through one is seen by the others.
        val contacts = ContactCachedRepoImpl()
        // One carrier cache feeds all four selected-carrier interactors, so each of them sees the
        // id emitted here.
        val carriers = CarrierCachedRepoImpl().also { it.clearRequests.tryEmit("car-1") } // the courier the carrier screen saved
        // These local functions build a new instance on every call, so each consumer gets its own
        // repository or formatter, unlike the shared contact and carrier caches.
        fun carrierOptions() = CarrierRepoImpl(apolloClient, E_2(23), customers)
        fun returnContacts() = DelegatingWrapper(ApolloRepoImpl(apolloClient, z_2(0)))
        fun dates() = DateFormatter(resources, LocalDateTimes)
        // Two separate DateFormatter instances go into each label formatter because dates() is
        // called twice.
        fun uiMapper() = ReturnDateLabelFormatter(dates(), o_2(false), DorvoNexAdapter(resources), resources, dates())
        // ReturnMethodLoader combines the location, return date, contact and carriers into the
        // return methods the state exposes.
        val viewModel = ReturnDetailViewModel(
            ReturnMethodLoader(
                GetLocationInteractor(chosenLocation, locations),
                GetReturnDateInteractor(customers, HolidayRepoImpl(apolloClient, z_2(dates(), 11)), D_2(dates(), 17)),
                GetDefaultReturnContactInteractor(chosenLocation, returnContacts(), ContactCacheRemover(contacts, 1), ContactCacheEvictor(contacts, 0)),
                GetSelectedCollectionCarriersInteractor(GetCarriersInteractorByReturnMode(carrierOptions()), carriers),
                GetSelectedDropOffCarriersInteractor(GetCarriersInteractorByReturnMode(carrierOptions()), carriers),
                uiMapper(),
                FeatureFlags,
                DispatcherProvider(),
            ),
            GetHolidaysInteractor(customers, HolidayRepoImpl(apolloClient, z_2(dates(), 11))),
            GetCollectionContactInteractor(chosenLocation, returnContacts(), ContactCacheRemover(contacts, 0)),
            GetDropOffContactInteractor(chosenLocation, ContactCacheEvictor(contacts, 1), returnContacts()),
            GetSelectedCollectionCarriersInteractor(GetCarriersInteractorByReturnMode(carrierOptions()), carriers),
            GetSelectedDropOffCarriersInteractor(GetCarriersInteractorByReturnMode(carrierOptions()), carriers),
            locations,
            CustomerLoader(customers),
            DorvoNexAdapter(resources),
            dates(),
            uiMapper(),
            DorvoNexAdapter(resources),
            tracker,
        )
        return viewModel
    }
}
