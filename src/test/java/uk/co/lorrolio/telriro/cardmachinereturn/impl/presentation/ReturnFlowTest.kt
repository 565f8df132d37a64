package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation

import android.app.Application
import android.content.Context
import androidx.compose.runtime.remember
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.action.DispatchLambda
import app.callbacks.DorvoNexMapper
import app.datetime.LocalDateTimes
import app.featureflags.FeatureFlags
import app.preferences.AppPreferences
import cardmachineadapters.DorvoNexAdapter
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.internal.mlkit_common.o_2
import com.google.android.gms.measurement.internal.A_2
import com.google.android.gms.measurement.internal.B_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.D_2
import com.google.android.gms.measurement.internal.E_2
import com.google.android.gms.measurement.internal.z_2
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.ui.dojo.theme.DojoTheme
import contactcache.ContactCacheEvictor
import contactcache.ContactCacheRemover
import dateformat.DateFormatter
import dispatchers.DispatcherProvider
import download.DelegatingWrapper
import graphqlsupport.GraphqlDataSource
import interactor.CarrierInteractor
import interactor.ReturnInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import locationsdb.LocationsDao
import mapper.ReturnDetailMapper
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.CarrierRepositoryHolder
import resolver.UiTextResolver
import sources.SourceUseCase
import standin.backend.BackendStandIn
import standin.backend.Store
import store.ReturnDetailStore
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.ApolloRepoImpl
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading.ReturnLoadingScreen
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.loading.ReturnLoadingViewModel
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CarrierCachedRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CarrierRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.ContactCachedRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CreateSolviTiaRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.HolidayRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.LogoutSignalRepository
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
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.dorvonex.ReturnablePriveDexInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.returnmethod.ReturnMethodLoader
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailViewModel
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDateLabelFormatter
import uk.co.lorrolio.telriro.core.common.NetworkConnected
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl
import uk.co.lorrolio.telriro.data.repository.locations.SelectableLocationsListGatewayImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor

/**
 * J77: a return starts: its loading step finds carriers at the backend, and the fragment's handler
 * of the flow's events (DispatchLambda kind 19) takes the flow on to its return detail step, drawn
 * (under its title) once the return location's methods have loaded.
 */
@RunWith(RobolectricTestRunner::class)
class ReturnFlowTest {
    @get:Rule
    val compose = createComposeRule()
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val customers = customersRepoOf(apolloClient, preferences)
    private val flags = LDClient.init(
        context,
        LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Disabled).build(),
        LDContext.builder(ContextKind.DEFAULT, "anonymous").anonymous(true).build(),
    ).get()

    @After
    fun stop() {
        LDClient.LOCAL_FLAGS.clear()
        flags.close()
        apolloClient.close()
        backend.close()
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun loadingGoesOnToTheReturnDetail() {
        runBlocking { customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {} }
        // The view models as SwitchingProvider cases 113, 112 and 111 make them, over the app
        // component's shared return holders (the return location, contacts and carriers).
        val resources = context.resources
        val returnLocation = TextStateHolder().also { it.queryState.value = "loc-1" }
        val contacts = ContactCachedRepoImpl()
        val carriers = CarrierCachedRepoImpl()
        val locations = GetSelectableLocationsInteractor(
            LocationsRepoImpl(customers, SelectableLocationsListGatewayImpl(apolloClient, C_2(E_2(23))), GraphqlDataSource().also { it.apolloClient = apolloClient }, LocationsDao()),
        )
        fun carrierOptions() = CarrierRepoImpl(apolloClient, E_2(23), customers)
        fun returnContacts() = DelegatingWrapper(ApolloRepoImpl(apolloClient, z_2(0)))
        fun dates() = DateFormatter(resources, LocalDateTimes)
        fun uiMapper() = ReturnDateLabelFormatter(dates(), o_2(false), DorvoNexAdapter(resources), resources, dates())
        val loading = ReturnLoadingViewModel(SourceUseCase(carrierOptions()))
        @Suppress("UNCHECKED_CAST")
        val flow = ReturnFragmentViewModel(
            SourceUseCase(returnLocation),
            SourceUseCase(LogoutSignalRepository()),
            // The machines of the location are not read by these steps.
            ReturnablePriveDexInteractor(returnLocation.queryState as Flow<String>) { emptyFlow() },
            DorvoNexMapper(),
            ReturnInteractor(contacts),
            CarrierInteractor(contacts),
            CarrierRepositoryHolder(carriers),
            CarrierRepositoryHolder(carriers),
            ReturnDetailMapper(CreateSolviTiaRepoImpl(apolloClient, B_2(0))),
            ReturnDetailStore(resources, dates(), UiTextResolver()),
            A_2(),
            RudderAnalyticsClient(context, "key"),
        )
        val detail = ReturnDetailViewModel(
            ReturnMethodLoader(
                GetLocationInteractor(returnLocation, locations),
                GetReturnDateInteractor(customers, HolidayRepoImpl(apolloClient, z_2(dates(), 11)), D_2(dates(), 17)),
                GetDefaultReturnContactInteractor(returnLocation, returnContacts(), ContactCacheRemover(contacts, 1), ContactCacheEvictor(contacts, 0)),
                GetSelectedCollectionCarriersInteractor(GetCarriersInteractorByReturnMode(carrierOptions()), carriers),
                GetSelectedDropOffCarriersInteractor(GetCarriersInteractorByReturnMode(carrierOptions()), carriers),
                uiMapper(),
                FeatureFlags,
                DispatcherProvider(),
            ),
            GetHolidaysInteractor(customers, HolidayRepoImpl(apolloClient, z_2(dates(), 11))),
            GetCollectionContactInteractor(returnLocation, returnContacts(), ContactCacheRemover(contacts, 0)),
            GetDropOffContactInteractor(returnLocation, ContactCacheEvictor(contacts, 1), returnContacts()),
            GetSelectedCollectionCarriersInteractor(GetCarriersInteractorByReturnMode(carrierOptions()), carriers),
            GetSelectedDropOffCarriersInteractor(GetCarriersInteractorByReturnMode(carrierOptions()), carriers),
            locations,
            CustomerLoader(customers),
            DorvoNexAdapter(resources),
            dates(),
            uiMapper(),
            DorvoNexAdapter(resources),
            RudderAnalyticsClient(context, "key"),
        )
        // The steps share the flow's owner (the fragment's, in the app).
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        ViewModelProvider(owner, viewModelFactory { initializer { flow } })[ReturnFragmentViewModel::class.java]
        ViewModelProvider(owner, viewModelFactory { initializer { detail } })[ReturnDetailViewModel::class.java]
        compose.setContent {
            DojoTheme {
                val navController = rememberNavController()
                val handler = remember { DispatchLambda(ReturnFragment(), 19, navController) }
                NavHost(navController = navController, startDestination = "returnLoading") {
                    composable("returnLoading") { ReturnLoadingScreen(loading, NetworkConnected, handler::invoke) }
                    returnSteps(handler::invoke, owner) { NetworkConnected }
                }
            }
        }

        compose.waitUntilExactlyOneExists(hasText(context.getString(R.string.card_machines_return_toolbar_title)), 10_000)
    }
}
