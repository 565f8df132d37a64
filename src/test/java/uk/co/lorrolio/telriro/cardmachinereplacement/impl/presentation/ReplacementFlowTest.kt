package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact.ContactSelectionViewModel
import dorvonex.GetAddressRepository
import providers.ResourceProvider
import strings.StringProvider
import ui.labels.LocalizedLabels
import app.constants.ConstantsHolder
import app.device.FlagProvider
import app.dorvonex.data.DorvoNexEntity
import com.google.common.collect.ImmutableMap
import kotlinx.coroutines.flow.map
import searchparams.CardMachineSearchParams
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.repository.filter.factory.LocationFilterFieldFactory
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CollectionStatus
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexSearchRepoImpl
import uk.co.lorrolio.telriro.dorvonex.impl.data.factory.DorvoNexFilterFactory
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterFieldsRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesDraftRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterCountInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ObserveFilterInteractor
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions.PackageInstructionsViewModel
import android.content.Context
import androidx.compose.runtime.remember
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isEnabled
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
import com.altalix.analytics.RecordingTracker
import com.altalix.analytics.ScreenEvent2
import app.analytics.events.ExitWithoutSavingModalScreen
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
import androidx.compose.ui.test.performScrollTo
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
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist.DamageListComposables
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderstab.addItem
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

    /** J78: the damage list's shared header item draws the list's heading. */
    @Test
    fun damageListHeaderItemDrawsTheHeading() {
        // The holder's type is internal to Compose: read as the item content the list builder adds.
        val header = DamageListComposables::class.java.getField("damageListLambda").get(null)!!
        compose.setContent { DojoTheme { androidx.compose.foundation.lazy.LazyColumn { addItem(this, null, header, 3) } } }
        compose.onNodeWithText(context.getString(R.string.card_machines_replacement_damage_list_heading)).assertExists()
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

    /**
     * J78: the collection address step's "can't find address" opens the replacement's support page
     * (ReplacementOpenSupport) rather than handing the fragment's handler an event it has no branch for.
     */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun cantFindAddressOpensTheSupportPage() {
        chooseCrackedScreenAndNext(single = true)
        val addressLabel = context.getString(R.string.card_machines_card_machine_collection_details_collection_address_label)
        compose.waitUntilExactlyOneExists(hasText(context.getString(R.string.card_machines_card_machine_collection_details_heading)), 20_000)
        compose.waitUntil(20_000) {
            runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(addressLabel)) }.isSuccess
        }
        compose.onNodeWithText(addressLabel).performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        val cantFind = context.getString(R.string.card_machines_collection_address_selection_cant_find_address_action)
        compose.waitUntilExactlyOneExists(hasText("Quayside"), 20_000)
        compose.waitUntil(20_000) {
            runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(cantFind)) }.isSuccess
        }
        compose.onNodeWithText(cantFind).performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        compose.waitForIdle()
        assertEquals(ReplacementOpenSupport, handled.last())
    }

    /**
     * J78: the collection contact step's "can't find contact" opens the can't-find-contact help for the return
     * location (elneMex/{locationId}), as the order and return flows' contact steps do.
     */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun cantFindContactOpensTheHelp() {
        chooseCrackedScreenAndNext(single = true)
        val contactLabel = context.getString(R.string.card_machines_card_machine_collection_details_collection_contact_label)
        compose.waitUntilExactlyOneExists(hasText(context.getString(R.string.card_machines_card_machine_collection_details_heading)), 20_000)
        compose.waitUntil(20_000) {
            runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(contactLabel)) }.isSuccess
        }
        compose.onNodeWithText(contactLabel).performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        val cantFind = context.getString(R.string.card_machines_collection_contact_selection_cant_find_contact_action)
        compose.waitUntil(20_000) {
            runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(cantFind)) }.isSuccess
        }
        compose.onNodeWithText(cantFind).performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        compose.waitUntilExactlyOneExists(hasText(context.getString(R.string.card_machines_order_delivery_contact_not_found_dialog_title)), 20_000)
        assertEquals(NavigateToElneMex("loc-1"), handled.last())
    }

    /**
     * A replacement of more than one machine goes from the card machine chosen through the return
     * detail (collection by the courier saved) and the packing instructions (both agreed) on to the
     * confirmation.
     */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theChosenMachineGoesOnThroughPackingToTheConfirmation() {
        goOnToTheConfirmation()
        assertEquals("term-loc-1-1", flowStep.state.selectedDorvoNex?.terminalId)
        assertEquals(true, flowStep.state.hasAgreedPackingInstructions)
        // Exit without saving asks to confirm and tracks the dialog's screen.
        compose.onNodeWithText(context.getString(R.string.card_machines_card_machine_collection_confirmation_action_exit_without_saving)).performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        compose.waitForIdle()
        assertEquals(true, flowStep.state.showExitDialog)
        assertEquals(listOf<ScreenEvent2>(ExitWithoutSavingModalScreen.SCREEN), tracker.screens.filterIsInstance<ExitWithoutSavingModalScreen>())
        // Cancel (continue the order) closes the dialog and is tracked.
        compose.onNodeWithText(context.getString(R.string.global_button_cancel)).performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        compose.waitForIdle()
        assertEquals(false, flowStep.state.showExitDialog)
        assertEquals(true, app.analytics.events.ClickedContinueOrder in tracker.events)
    }

    /**
     * J76: when the location's replacement product offers both payment options (so no single price),
     * the confirmation goes on to the no-payment-options screen.
     */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aProductWithBothPaymentOptionsShowsNoPaymentOptions() {
        addReplacementProduct(listOf("ServiceFee", "Upfront"))
        // The confirmation goes on as its details load: it may be gone by the time its own button is looked for.
        goOnToTheConfirmation(context.getString(R.string.card_machines_order_no_payment_options_title))
    }

    /**
     * J78: the replacement product with the market's hardware care (its extra as the backend prices
     * the market's machines) reaches the confirmation, the hardware care shown as a cost.
     */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theReplacementsHardwareCareShowsAsACost() {
        addReplacementProduct(listOf("ServiceFee"), backend.store.collection("products").first { it["marketId"] == "GB" }["extras"] as List<*>)
        goOnToTheConfirmation()
        compose.waitUntil(20_000) { compose.waitForIdle(); flowStep.state.selectedOrderDetail != null }
        assertEquals(false, flowStep.state.hardwareCare?.isFree)
    }

    /** J78: a hardware care priced in pounds and pence reaches the confirmation as a cost too. */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun hardwareCarePricedWithPenceShowsAsACost() {
        addReplacementProduct(listOf("ServiceFee"), listOf(mapOf("id" to "priveDex.dorvoNexExtras.hardwareCare", "price" to "3.50", "currencyCode" to "GBP", "enabled" to true)))
        goOnToTheConfirmation()
        compose.waitUntil(20_000) { compose.waitForIdle(); flowStep.state.selectedOrderDetail != null }
        assertEquals(false, flowStep.state.hardwareCare?.isFree)
    }

    /** Adds the location's replacement product (the portable model) with [paymentOptions] and [extras]. */
    private fun addReplacementProduct(paymentOptions: List<String>, extras: List<*> = listOf<Any>()) {
        backend.store.collection("products").add(
            mutableMapOf(
                "marketId" to "GB", "modelId" to "locations.priveDex.model:paxA920Portable", "modelDescription" to "Portable",
                "serviceFeePrice" to 995, "serviceFeeCurrencyCode" to "GBP", "serviceFeePaymentFrequency" to "Monthly",
                "upfrontFeePrice" to 7900, "upfrontFeeCurrencyCode" to "GBP",
                "extras" to extras, "paymentOptions" to paymentOptions,
            ),
        )
    }

    /**
     * Chooses the machine "Counter" on the card machine step, goes on through the return detail and
     * the packing instructions (both agreed) to the confirmation, until [shown] shows (the confirmation's
     * exit, or the screen the confirmation goes on to).
     */
    @OptIn(ExperimentalTestApi::class)
    private fun goOnToTheConfirmation(
        shown: String = context.getString(R.string.card_machines_card_machine_collection_confirmation_action_exit_without_saving),
    ) {
        chooseCrackedScreenAndNext(single = false)
        val next = context.getString(R.string.global_button_next)
        compose.waitUntilAtLeastOneExists(hasText("Counter"), 20_000)
        compose.onNodeWithText("Counter").performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        compose.onNodeWithText(next).performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        compose.waitUntilExactlyOneExists(hasText(context.getString(R.string.card_machines_card_machine_collection_details_heading)), 20_000)
        compose.waitUntil(20_000) { compose.waitForIdle(); detailStep.state.returnMethods.isNotEmpty() }
        compose.onNodeWithText(next).performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)

        val agreements = listOf(
            context.getString(R.string.card_machines_collection_package_instructions_agreement_input_label_1),
            context.getString(R.string.card_machines_collection_package_instructions_agreement_input_label_2),
        )
        compose.waitUntilAtLeastOneExists(hasText(agreements[0]), 20_000)
        for (agreement in agreements) {
            compose.waitUntil(20_000) {
                runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(agreement)) }.isSuccess
            }
            compose.onNodeWithText(agreement).performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        }
        compose.onNodeWithText(next).performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)

        compose.waitUntilExactlyOneExists(hasText(shown), 20_000)
    }

    /**
     * On the confirmation, the replacement product of the location (the portable model, one of
     * it) is delivered to the return location's trading address for the order's contact; confirm
     * books the return of the machine being replaced (CreateTerminalReturnMutation) and orders the
     * new one (CreateIxtaVelMutation), and the confirmed screen shows.
     */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun confirmBooksTheReturnAndOrdersTheReplacement() {
        // The location's replacement product (the portable model, paid monthly only).
        addReplacementProduct(listOf("ServiceFee"))
        // A machine a reason screen signalled earlier (Terrace): the one chosen on the card machine step (Counter) is returned.
        terminal.logoutSignals.tryEmit("term-loc-1-2")
        goOnToTheConfirmation()
        compose.waitUntil(20_000) { compose.waitForIdle(); flowStep.state.selectedOrderDetail != null }
        assertEquals("locations.priveDex.model:paxA920Portable" to 1, flowStep.state.product?.let { it.id to it.quantity })
        assertEquals("ta-loc-1", flowStep.state.selectedOrderDetail?.address?.id)

        // The button (the title, under the same text, is a disabled one).
        val confirm = hasText(context.getString(R.string.card_machines_card_machine_collection_confirmation_page_title)) and hasClickAction() and isEnabled()
        compose.waitUntilExactlyOneExists(confirm, 20_000)
        compose.onNode(confirm).performScrollTo().performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)

        // The confirmed screen (its orders and returns action), with the new order's reference.
        compose.waitUntilExactlyOneExists(hasText(context.getString(R.string.card_machines_card_machine_collection_confirmed_action_orders_and_returns)), 20_000)
        val order = backend.store.collection("orders").last()
        assertEquals(listOf("loc-1", "SwapOut"), listOf(order["locationId"], order["orderReason"]))
        compose.onNode(hasText(order["orderId"] as String, substring = true)).assertExists()
        val placed = backend.store.collection("returns").last()
        assertEquals("dn-1", (placed["priveDex"] as List<*>).map { (it as Map<*, *>)["id"] }.single())
    }

    /** J78: the confirmation's product edit icon is tracked and opens the product selection for the return location. */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun productEditOpensTheProductSelection() {
        addReplacementProduct(listOf("ServiceFee"))
        goOnToTheConfirmation()
        compose.waitUntil(20_000) { compose.waitForIdle(); flowStep.state.product != null }
        // The edit icon: the confirmation's first click target with neither text nor description.
        val unlabelled = androidx.compose.ui.test.SemanticsMatcher("unlabelled") {
            androidx.compose.ui.semantics.SemanticsProperties.Text !in it.config &&
                androidx.compose.ui.semantics.SemanticsProperties.ContentDescription !in it.config
        }
        compose.onAllNodes(hasClickAction() and unlabelled)[0].performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        compose.waitForIdle()
        assertEquals(NavigateToProductSelection("loc-1"), handled.last())
        assertEquals(true, app.analytics.events.ClickedEditDorvoNexOrder in tracker.events)
    }

    /** J78: the confirmation's top bar back goes one step back (NavigateBack). */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun confirmationBackGoesOneStepBack() {
        addReplacementProduct(listOf("ServiceFee"))
        goOnToTheConfirmation()
        compose.waitUntil(20_000) { compose.waitForIdle(); flowStep.state.product != null }
        compose.onNode(androidx.compose.ui.test.hasTestTag("appbar_back_button")).performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        compose.waitForIdle()
        assertEquals(NavigateBack, handled.last())
    }

    /**
     * J78: the return detail's back (its top bar's) comes back to the card machine step, which stays there: drawn
     * again, it does not take that back (nor any event it was handed before) once more.
     */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun backFromTheReturnDetailStaysOnTheCardMachines() {
        chooseCrackedScreenAndNext(single = false)
        val heading = context.getString(R.string.card_machines_card_machine_collection_details_heading)
        compose.waitUntilAtLeastOneExists(hasText("Counter"), 20_000)
        compose.onNodeWithText("Counter").performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        compose.onNodeWithText(context.getString(R.string.global_button_next)).performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        compose.waitUntilExactlyOneExists(hasText(heading), 20_000)
        compose.onNode(androidx.compose.ui.test.hasTestTag("appbar_back_button")).performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        compose.waitUntilDoesNotExist(hasText(heading), 20_000)
        compose.waitForIdle()
        compose.onNodeWithText("Counter").assertExists()
    }

    /**
     * J78: once placed, the confirmed screen's "back to card machines" leaves the flow for the card machines
     * (ReplacementBackToPriveDex) rather than going one step back, into the placed replacement's confirmation.
     */
    @Test
    fun confirmedBackToCardMachinesLeavesTheFlow() {
        confirmBooksTheReturnAndOrdersTheReplacement()
        compose.onNodeWithText(context.getString(R.string.card_machines_card_machine_collection_action_back_to_card_machines))
            .performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        compose.waitForIdle()
        assertEquals(ReplacementBackToPriveDex, handled.last())
    }

    /**
     * J78: the order error page's "Contact us" opens the replacement's support page (ReplacementOpenSupport) rather
     * than handing the fragment's handler ShowContactUs, which it has no branch for.
     */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun orderErrorContactUsOpensTheSupportPage() {
        val contactUs = context.getString(R.string.card_machines_card_machine_collection_action_contact_us)
        openErrorPage("orderError")
        compose.onNodeWithText(contactUs).performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        compose.waitForIdle()
        assertEquals(ReplacementOpenSupport, handled.last())
    }

    /**
     * J78: the return error page's system back leaves the flow for the card machines (ReplacementBackToPriveDex), as the
     * order error page's does, rather than going one step back, into the confirmation of a replacement already ordered.
     */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun returnErrorBackLeavesTheFlow() {
        openErrorPage("returnError")
        compose.runOnUiThread { (compose as androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>).activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        assertEquals(ReplacementBackToPriveDex, handled.last())
    }

    /** The flow on its return detail step, then its error page [route], shown (its "Contact us" there). */
    @OptIn(ExperimentalTestApi::class)
    private fun openErrorPage(route: String) {
        chooseCrackedScreenAndNext(single = true)
        compose.waitUntilExactlyOneExists(hasText(context.getString(R.string.card_machines_card_machine_collection_details_heading)), 20_000)
        compose.runOnUiThread { nav.navigate(route) }
        compose.waitUntilExactlyOneExists(hasText(context.getString(R.string.card_machines_card_machine_collection_action_contact_us)), 20_000)
    }

    /** The flow's nested graph's controller. */
    private lateinit var nav: androidx.navigation.NavHostController

    /** The flow's events as its steps hand them on. */
    private val handled = mutableListOf<Any?>()

    /** The card machine the replacement is for, as the reason screen signals it. */
    private val terminal = LogoutSignalRepository()

    /** The flow's and the return detail's view models, made with the flow. */
    private lateinit var flowStep: ReplacementViewModel
    private val tracker = RecordingTracker()
    private lateinit var detailStep: ReturnDetailViewModel

    /**
     * One location's card machines with no collection booked, as ViewModelFactories'
     * collectablePriveDexSearch runs the app component's card machine search.
     */
    private fun machineSearch(locations: GetSelectableLocationsInteractor): (String) -> Flow<ConstantsHolder<List<DorvoNexEntity>?>> {
        val drafts = FilterValuesDraftRepositoryImpl()
        val values = FilterValuesRepositoryImpl(C_2(), drafts)
        val filters = ObserveFilterInteractor(
            FilterFieldsRepositoryImpl(
                ImmutableMap.of("card_machine", DorvoNexFilterFactory(context.resources, LocationFilterFieldFactory(context.resources, locations))),
                C_2(),
                E1_2(),
            ),
            values,
            drafts,
            E_2(C_2(13), 24),
            DispatcherProvider(),
        )
        val search = DorvoNexSearchRepoImpl(apolloClient, FilterCountInteractor(filters), app.card2.DorvoNexMapper(), FlagProvider(9), context.resources)
        return { locationId ->
            val params = CardMachineSearchParams(emptySet(), setOf(locationId), emptySet(), setOf(CollectionStatus.NONE))
            search.getDorvoNexSearchEntity(params).map { result -> result.map { it.priveDex } }
        }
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
        compose.waitForIdle()
        assertEquals(true, app.analytics.events.DorvoNexReplacementScreen(uk.co.lorrolio.telriro.analytics.TrackingScreenName.REPLACEMENT_SELECT_CARD_MACHINE) in tracker.screens)
        assertEquals(true, app.analytics.events.DorvoNexReplacementScreen(uk.co.lorrolio.telriro.analytics.TrackingScreenName.REPLACEMENT_DAMAGE_TYPE) in tracker.screens)
    }

    /** Sets the flow up (a single machine's replacement or not), chooses a cracked screen and presses next. */
    @OptIn(ExperimentalTestApi::class)
    private fun chooseCrackedScreenAndNext(single: Boolean) {
        runBlocking { customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {} }
        val resources = context.resources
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
        val locations = GetSelectableLocationsInteractor(
            LocationsRepoImpl(customers, SelectableLocationsListGatewayImpl(apolloClient, C_2(E_2(23))), GraphqlDataSource().also { it.apolloClient = apolloClient }, LocationsDao()),
        )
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
                // The location's machines with no collection booked.
                ReturnablePriveDexInteractor(returnLocation.queryState as Flow<String>, machineSearch(locations)),
                DorvoNexMapper(),
                ReturnDetailMapper(CreateSolviTiaRepoImpl(apolloClient, B_2(0))),
                terminal,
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
        ).also { flowStep = it }
        // SwitchingProvider case 111: the shared return detail screen's view model.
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
        ).also { detailStep = it }
        ViewModelProvider(owner, viewModelFactory { initializer { damages } })[ReplacementDamageListViewModel::class.java]
        ViewModelProvider(owner, viewModelFactory { initializer { flow } })[ReplacementViewModel::class.java]
        ViewModelProvider(owner, viewModelFactory { initializer { detail } })[ReturnDetailViewModel::class.java]
        contactStep = ContactSelectionViewModel(
            GetAddressRepository(ApolloRepoImpl(apolloClient, z_2(0)), LocalizedLabels(resources)),
            returnLocation,
            B_2(20),
            ResourceProvider(StringProvider(resources), 5),
            tracker,
        )
        ViewModelProvider(owner, viewModelFactory { initializer { contactStep } })[ContactSelectionViewModel::class.java]
        // The can't-find-contact help's view model (SwitchingProvider case 17).
        val help = uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex.ElneMexViewModel(locations, app.location5.FeatureFlags(0))
        ViewModelProvider(owner, viewModelFactory { initializer { help } })[help::class.java]
        // SwitchingProvider case 74: the packing instructions' view model.
        val instructions = PackageInstructionsViewModel(A_2(18), resources, tracker)
        ViewModelProvider(owner, viewModelFactory { initializer { instructions } })[PackageInstructionsViewModel::class.java]
        compose.setContent {
            DojoTheme {
                val navController = rememberNavController().also { nav = it }
                val handler = remember { DispatchLambda(ReplacementFragment(), 17, navController) }
                // The flow's events, kept; leaving for the card machines, the support page or the product selection
                // is the fragment's own controller's (none here).
                val onNavigation: (Any?) -> Unit = remember {
                    { event ->
                        handled += event
                        if (event != ReplacementBackToPriveDex && event != ReplacementOpenSupport && event !is NavigateToProductSelection) handler(event)
                    }
                }
                NavHost(navController = navController, startDestination = "loading") {
                    composable("loading") { ReplacementLoadingScreen(loading, NetworkConnected, onNavigation) }
                    replacementSteps(onNavigation, owner) { NetworkConnected }
                }
            }
        }
        val cracked = context.getString(R.string.card_machines_replacement_damage_list_cracked_screen_item)
        compose.waitUntilExactlyOneExists(hasText(cracked), 20_000)
        compose.onNodeWithText(cracked).performClick()
        compose.onNodeWithText(context.getString(R.string.global_button_next)).performClick()
    }
}
