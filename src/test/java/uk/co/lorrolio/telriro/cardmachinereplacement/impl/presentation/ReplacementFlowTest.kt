package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact.ContactSelectionViewModel
import dorvonex.GetAddressRepository
import providers.ResourceProvider
import strings.StringProvider
import ui.labels.LocalizedLabels
import android.content.Context
import androidx.compose.runtime.remember
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.SavedStateHandle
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
import app.preferences.AppPreferences
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.E_2
import com.google.android.gms.measurement.internal.z_2
import com.ui.dojo.theme.DojoTheme
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.lorrolio.telriro.launch.AppClassesRunner
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import app.cache.support.ContactCachedRepoHolder
import app.cache.support.ProductQuantityRepoHolder
import app.callbacks.DorvoNexMapper
import app.datetime.LocalDateTimes
import app.featureflags.FeatureFlags
import app.mapper.PaymentMapper
import cardmachineadapters.DorvoNexAdapter
import carrieradapters.CarrierAdapter
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.mlkit_common.o_2
import com.google.android.gms.measurement.internal.A_2
import com.google.android.gms.measurement.internal.B_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.D_2
import com.google.android.gms.measurement.internal.y_2
import com.google.mlkit.common.sdkinternal.b_2
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import contactcache.ContactCacheEvictor
import contactcache.ContactCacheRemover
import contacts.ContactProvider
import dateformat.DateFormatter
import dispatchers.DispatcherProvider
import dorvonex.GetProductsRepository
import download.DelegatingWrapper
import graphqlsupport.GraphqlDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import locationsdb.LocationsDao
import mapper.ReturnDetailMapper
import presentation.resources.ProductMapper
import productmapping.ProductOptionMapper
import repositories.RepositoryUseCase
import repository.CarrierRepositoryHolder
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.ApolloRepoImpl
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.CreateIxtaVelRepoImpl
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.OrderResultFlowHolder
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.OrderStatusFlowHolder
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor.DorvoNexReplacementInteractor
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor.GetDorvoNexProductAndQuantityInteractor
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor.GetOrderContactInteractor
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation.ConfirmationNavigator
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CarrierCachedRepoImpl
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
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.dorvonex.DorvoNexInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.dorvonex.ReturnablePriveDexInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.returnmethod.ReturnMethodLoader
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDateLabelFormatter
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailViewModel
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl
import uk.co.lorrolio.telriro.data.repository.locations.SelectableLocationsListGatewayImpl
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor
import uk.co.lorrolio.telriro.teams.impl.data.repository.mapper.RolePermissionsRepoImpl
import sources.SourceUseCase
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist.ReplacementDamageListViewModel
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.loading.ReplacementLoadingScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.loading.ReplacementLoadingStateViewModel
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CarrierRepoImpl
import uk.co.lorrolio.telriro.core.common.NetworkConnected
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf

/**
 * J78: a replacement starts: its loading step finds a carrier for the merchant's market at the
 * backend, and the fragment's handler of the flow's events (DispatchLambda kind 17) takes the flow
 * on to its first step, the damage list, among the graph's steps.
 */
@RunWith(AppClassesRunner::class)
class ReplacementFlowTest {
    @get:Rule
    val compose = createComposeRule()
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val customers = customersRepoOf(apolloClient, AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE)))
    /** The feature flags the return detail's methods read (offline, their defaults). */
    private val flags = LDClient.init(
        context as android.app.Application,
        LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Disabled).build(),
        LDContext.builder(ContextKind.DEFAULT, "anonymous").anonymous(true).build(),
    ).get()

    /** The flow's view model owner, which its steps share (the fragment's, in the app). */
    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }

    @After
    fun stop() {
        // The flow's view models stop their work before the backend goes.
        owner.viewModelStore.clear()
        LDClient.LOCAL_FLAGS.clear()
        flags.close()
        apolloClient.close()
        backend.close()
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun loadingGoesOnToTheDamageList() {
        runBlocking { customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {} }
        // The view models as SwitchingProvider cases 108 and 107 make them; the steps share the flow's owner.
        val loading = ReplacementLoadingStateViewModel(SourceUseCase(CarrierRepoImpl(apolloClient, E_2(23), customers)))
        val damages = ReplacementDamageListViewModel(z_2(9), RudderAnalyticsClient(context, "key"), context.resources, SavedStateHandle())
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        ViewModelProvider(owner, viewModelFactory { initializer { damages } })[ReplacementDamageListViewModel::class.java]
        compose.setContent {
            DojoTheme {
                val navController = rememberNavController()
                val handler = remember { DispatchLambda(ReplacementFragment(), 17, navController) }
                NavHost(navController = navController, startDestination = "loading") {
                    composable("loading") { ReplacementLoadingScreen(loading, NetworkConnected, handler::invoke) }
                    replacementSteps(handler::invoke, owner)
                }
            }
        }

        val liquid = context.getString(R.string.card_machines_replacement_damage_list_liquid_or_water_item)
        compose.waitUntilExactlyOneExists(hasText(liquid), 20_000)
        compose.onNodeWithText(context.getString(R.string.card_machines_replacement_damage_list_cracked_screen_item)).assertExists()
    }

    /**
     * In a single machine's replacement, the damage list's next (a cracked screen chosen) takes the
     * flow on to its return detail step ("returnDetail"), drawn once the return location's methods
     * have loaded from the backend.
     */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun damageNextGoesOnToTheReturnDetail() {
        chooseCrackedScreenAndNext(single = true)
        compose.waitUntilExactlyOneExists(hasText(context.getString(R.string.card_machines_card_machine_collection_details_heading)), 20_000)
        val contactLabel = context.getString(R.string.card_machines_card_machine_collection_details_collection_contact_label)
        compose.waitUntil(20_000) {
            runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(contactLabel)) }.isSuccess
        }
    }

    /**
     * The return detail's collection contact row opens the replacement's collection contact step
     * (collectionContactSelection/{contactId}); saving the contact chosen there stores it and goes
     * one step back, to the return detail.
     */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun collectionContactRowOpensTheContactStepAndSaveGoesBack() {
        chooseCrackedScreenAndNext(single = true)
        val heading = context.getString(R.string.card_machines_card_machine_collection_details_heading)
        val contactLabel = context.getString(R.string.card_machines_card_machine_collection_details_collection_contact_label)
        compose.waitUntilExactlyOneExists(hasText(heading), 20_000)
        compose.waitUntil(20_000) {
            runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(contactLabel)) }.isSuccess
        }
        // The row's click action itself: a touch right after the scroll may go to the list instead.
        compose.onNodeWithText(contactLabel).performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        val save = context.getString(R.string.card_machines_collection_save_action)
        // The contact step (its save action; its title reads as the row's label).
        compose.waitUntilExactlyOneExists(hasText(save), 20_000)
        // Idles the main looper each time, where the step's backend load resumes (a condition on
        // view model state alone does not).
        compose.waitUntil(20_000) { compose.waitForIdle(); contactStep.state.value.contacts.any { it.isSelected } }
        val chosen = contactStep.state.value.contacts.first { it.isSelected }.id
        compose.onNodeWithText(save).performClick()

        // Back on the return detail (its list where it was left, at the contact row).
        compose.waitUntilDoesNotExist(hasText(save), 20_000)
        compose.waitUntilExactlyOneExists(hasText(context.getString(R.string.global_button_next)), 20_000)
        compose.onNodeWithText(contactLabel).assertExists()
        // Stored as the return's collection contact, where the collection contact lookups read it.
        assertEquals(chosen, returnContacts.clearRequests.replayCache.last())
    }

    /**
     * The return detail's collection address row opens the replacement's collection address step
     * (collectionAddressSelection), which suggests the return location's address; its back goes
     * one step back, to the return detail.
     */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun collectionAddressRowOpensTheAddressStepAndBackGoesBack() {
        chooseCrackedScreenAndNext(single = true)
        val addressLabel = context.getString(R.string.card_machines_card_machine_collection_details_collection_address_label)
        compose.waitUntilExactlyOneExists(hasText(context.getString(R.string.card_machines_card_machine_collection_details_heading)), 20_000)
        compose.waitUntil(20_000) {
            runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(addressLabel)) }.isSuccess
        }
        compose.onNodeWithText(addressLabel).performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)

        // The address step (its save action; its title reads as the row's label).
        val save = context.getString(R.string.card_machines_collection_save_action)
        compose.waitUntilExactlyOneExists(hasText(save), 20_000)
        compose.waitUntilExactlyOneExists(hasText(context.getString(R.string.card_machines_collection_address_selection_suggested_addresses)), 20_000)
        compose.waitUntilExactlyOneExists(hasText("Quayside"), 20_000)
        compose.onNode(androidx.compose.ui.test.hasTestTag("appbar_back_button")).performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        compose.waitUntilDoesNotExist(hasText(save), 20_000)
        compose.waitUntilExactlyOneExists(hasText(context.getString(R.string.global_button_next)), 20_000)
    }

    /** The contact step's view model (SwitchingProvider case 33), made with the flow. */
    private lateinit var contactStep: ContactSelectionViewModel

    /** The return contacts the flow's steps share (the app component's cache). */
    private lateinit var returnContacts: ContactCachedRepoImpl

    /**
     * When more than one machine may be replaced, the damage list's next takes the flow on to its
     * card machine step ("privedex"), drawn with the flow's own view model.
     */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun damageNextGoesOnToTheCardMachines() {
        chooseCrackedScreenAndNext(single = false)
        compose.waitUntilAtLeastOneExists(hasText(context.getString(R.string.card_machines_card_machine_collection_page_title)), 20_000)
    }

    /** Sets the flow up (a single machine's replacement or not), chooses a cracked screen and presses next. */
    @OptIn(ExperimentalTestApi::class)
    private fun chooseCrackedScreenAndNext(single: Boolean) {
        runBlocking { customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {} }
        val resources = context.resources
        val tracker = RudderAnalyticsClient(context, "key")
        // The return location the reason screen saved (binding 44), and the holders the steps share.
        val returnLocation = TextStateHolder().also { it.queryState.value = "loc-1" }
        val contacts = ContactCachedRepoImpl().also { returnContacts = it }
        // The collection courier saved earlier (the return detail offers collection only with one).
        val carriers = CarrierCachedRepoImpl().also { it.clearRequests.tryEmit("car-1") }
        fun carrierOptions() = CarrierRepoImpl(apolloClient, E_2(23), customers)
        fun returnContacts() = DelegatingWrapper(ApolloRepoImpl(apolloClient, z_2(0)))
        fun dates() = DateFormatter(resources, LocalDateTimes)
        fun uiMapper() = ReturnDateLabelFormatter(dates(), o_2(false), DorvoNexAdapter(resources), resources, dates())
        val loading = ReplacementLoadingStateViewModel(SourceUseCase(carrierOptions()))
        // SwitchingProvider case 107, in a single machine's replacement or not (the fragment's argument).
        val damages = ReplacementDamageListViewModel(z_2(9), tracker, resources, SavedStateHandle(mapOf("singleDorvoNexFlow" to single)))
        // SwitchingProvider case 109: the flow's own view model.
        val orderContact = ContactCachedRepoHolder(OrderStatusFlowHolder())
        fun orderContacts() = GetOrderContactInteractor(
            GetCollectionContactInteractor(returnLocation, returnContacts(), ContactCacheRemover(contacts)),
            returnContacts(),
            returnLocation,
            orderContact,
            orderContact,
        )
        val basket = ProductQuantityRepoHolder(OrderResultFlowHolder(), 0)
        @Suppress("UNCHECKED_CAST")
        val flow = ReplacementViewModel(
            SourceUseCase(returnLocation),
            SourceUseCase(LogoutSignalRepository()),
            // The card machine repository is not read by these steps.
            DorvoNexInteractor(RepositoryUseCase(), returnLocation),
            DorvoNexMapper(),
            GetDorvoNexProductAndQuantityInteractor(
                GetProductsRepository(
                    ApolloRepoImpl(apolloClient, z_2(0)),
                    customers,
                    ProductMapper(PaymentMapper(0), b_2(false), y_2(23), resources)::toProductItem,
                ),
                basket,
                basket,
                CreateIxtaVelRepoImpl(apolloClient, B_2(0)),
                returnLocation,
            ),
            orderContacts(),
            orderContacts(),
            DorvoNexReplacementInteractor(
                // The location's machines are not read by these steps.
                ReturnablePriveDexInteractor(returnLocation.queryState as Flow<String>) { emptyFlow() },
                DorvoNexMapper(),
                ReturnDetailMapper(CreateSolviTiaRepoImpl(apolloClient, B_2(0))),
                LogoutSignalRepository(),
            ),
            DorvoNexMapper(),
            DorvoNexAdapter(resources),
            CarrierAdapter(resources),
            ProductOptionMapper(PaymentMapper(8), b_2(false), y_2(23), resources),
            ConfirmationNavigator(),
            FeatureFlags,
            FeatureFlags,
            E1_2(),
            tracker,
            TrackerHolder(tracker),
            DispatcherProvider(),
            basket,
            basket,
            CarrierRepositoryHolder(carriers, 0),
            CarrierRepositoryHolder(carriers, 1),
            ContactProvider(RolePermissionsRepoImpl(apolloClient, z_2(23), A_2(26)), 1),
            o_2(2),
            SavedStateHandle(mapOf("singleDorvoNexFlow" to single)),
        )
        // SwitchingProvider case 111: the shared return detail screen's view model.
        val locations = GetSelectableLocationsInteractor(
            LocationsRepoImpl(customers, SelectableLocationsListGatewayImpl(apolloClient, C_2(E_2(23))), GraphqlDataSource().also { it.apolloClient = apolloClient }, LocationsDao()),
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
            tracker,
        )
        ViewModelProvider(owner, viewModelFactory { initializer { damages } })[ReplacementDamageListViewModel::class.java]
        ViewModelProvider(owner, viewModelFactory { initializer { flow } })[ReplacementViewModel::class.java]
        ViewModelProvider(owner, viewModelFactory { initializer { detail } })[ReturnDetailViewModel::class.java]
        contactStep = ContactSelectionViewModel(
            GetAddressRepository(ApolloRepoImpl(apolloClient, z_2(0)), LocalizedLabels(resources)::toContactItem),
            returnLocation,
            B_2(20),
            ResourceProvider(StringProvider(resources), 5),
            tracker,
        )
        ViewModelProvider(owner, viewModelFactory { initializer { contactStep } })[ContactSelectionViewModel::class.java]
        compose.setContent {
            DojoTheme {
                val navController = rememberNavController()
                val handler = remember { DispatchLambda(ReplacementFragment(), 17, navController) }
                NavHost(navController = navController, startDestination = "loading") {
                    composable("loading") { ReplacementLoadingScreen(loading, NetworkConnected, handler::invoke) }
                    replacementSteps(handler::invoke, owner) { NetworkConnected }
                }
            }
        }
        val cracked = context.getString(R.string.card_machines_replacement_damage_list_cracked_screen_item)
        compose.waitUntilExactlyOneExists(hasText(cracked), 20_000)
        compose.onNodeWithText(cracked).performClick()
        compose.onNodeWithText(context.getString(R.string.global_button_next)).performClick()
    }
}
