package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation

import android.app.Application
import app.constants.ConstantsHolder
import app.device.FlagProvider
import app.dorvonex.data.DorvoNexEntity
import com.google.android.gms.internal.measurement.E1_2
import com.google.common.collect.ImmutableMap
import kotlinx.coroutines.flow.map
import searchparams.CardMachineSearchParams
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions.PackageInstructionsViewModel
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
import android.content.Context
import androidx.compose.runtime.remember
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import com.google.android.gms.measurement.internal.y_2
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.DropOffPointsRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierPlaceholder
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierSelectionInteractors
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierSelectionViewModel
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.GetCarrierDropOffPointsInteractor
import dorvonex.GetAddressRepository
import providers.ResourceProvider
import strings.StringProvider
import ui.labels.LocalizedLabels
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact.ContactSelectionViewModel
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex.ElneMexViewModel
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
import com.altalix.analytics.RecordingTracker
import com.altalix.analytics.ScreenEvent2
import app.analytics.events.DorvoNexReplacementScreen
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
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
import kotlinx.coroutines.runBlocking
import locationsdb.LocationsDao
import mapper.ReturnDetailMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.lorrolio.telriro.launch.AppClassesRunner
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
 * (under its title) once the return location's methods have loaded; its next goes on through the
 * packing instructions and the confirmation to the placed return.
 */
@RunWith(AppClassesRunner::class)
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

    /** The card machine the return is for, as the reason screen signals it (the app component's store). */
    private val terminal = LogoutSignalRepository()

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

    /** The flow's view model owner, which its steps share (the fragment's, in the app). */
    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }

    @After
    fun stop() {
        // The flow's view models stop their work before the flags and the backend go.
        owner.viewModelStore.clear()
        LDClient.LOCAL_FLAGS.clear()
        flags.close()
        apolloClient.close()
        backend.close()
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun loadingGoesOnToTheReturnDetail() {
        startReturn()

        compose.waitUntilExactlyOneExists(hasText(context.getString(R.string.card_machines_return_toolbar_title)), 20_000)
    }

    /**
     * The return detail's collection contact row opens the collection contact step (the flow's
     * handler takes its event to returnCollectionContactSelection/{contactId}); saving the contact
     * chosen there goes back to the return detail.
     */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun collectionContactRowOpensTheContactStepAndSaveGoesBack() {
        startReturn()
        val detailTitle = context.getString(R.string.card_machines_return_toolbar_title)
        val contactTitle = context.getString(R.string.card_machines_return_collection_contact_title)
        showRow(context.getString(R.string.card_machines_card_machine_collection_details_collection_contact_label))

        compose.onNodeWithText(context.getString(R.string.card_machines_card_machine_collection_details_collection_contact_label)).performClick()
        compose.waitUntilExactlyOneExists(hasText(contactTitle), 20_000)
        // Idles the main looper each time, where the step's backend load resumes (a condition on
        // view model state alone does not).
        compose.waitUntil(20_000) { compose.waitForIdle(); contactSteps.single().state.value.contacts.any { it.isSelected } }
        compose.onNodeWithText(context.getString(R.string.card_machines_collection_save_action)).performClick()

        compose.waitUntilExactlyOneExists(hasText(detailTitle), 20_000)
        compose.waitUntilDoesNotExist(hasText(contactTitle), 20_000)
    }

    /**
     * The contact step's "can't find contact" opens the can't-find-contact help for the return
     * location (returnElneMex/{locationId}); its close goes back one step, to the contact step.
     */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun cantFindContactOpensTheHelpAndItsCloseGoesBack() {
        startReturn()
        val contactLabel = context.getString(R.string.card_machines_card_machine_collection_details_collection_contact_label)
        val contactTitle = context.getString(R.string.card_machines_return_collection_contact_title)
        val cantFind = context.getString(R.string.card_machines_collection_contact_selection_cant_find_contact_action)
        val helpTitle = context.getString(R.string.card_machines_order_delivery_contact_not_found_dialog_title)
        showRow(contactLabel)
        compose.onNodeWithText(contactLabel).performClick()
        compose.waitUntilExactlyOneExists(hasText(contactTitle), 20_000)
        showRow(cantFind)

        compose.onNodeWithText(cantFind).performClick()
        compose.waitUntilExactlyOneExists(hasText(helpTitle), 20_000)
        compose.waitUntilDoesNotExist(hasText(contactTitle), 20_000)
        compose.onNode(hasTestTag("appbar_close_button")).performClick()

        compose.waitUntilExactlyOneExists(hasText(contactTitle), 20_000)
        compose.waitUntilDoesNotExist(hasText(helpTitle), 20_000)
    }

    /**
     * The return detail's collection courier row opens the courier step
     * (collectionCarrierSelection/{carrierReturnMode}/{carrierId}); saving the courier picked there
     * goes back to the return detail.
     */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun collectionCourierRowOpensTheCourierStepAndSaveGoesBack() {
        startReturn()
        val courierLabel = context.getString(R.string.card_machines_card_machine_collection_details_collection_courier_label)
        val courierTitle = context.getString(R.string.card_machines_collection_carrier_selection_courier_options_label)
        showRow(courierLabel)

        compose.onNodeWithText(courierLabel).performClick()
        compose.waitUntilExactlyOneExists(hasText(courierTitle), 20_000)
        val step = carrierSteps.single()
        // Idles the main looper each time, where the step's backend load resumes (a condition on
        // view model state alone does not).
        compose.waitUntil(20_000) { compose.waitForIdle(); step.state.value.carriers.isNotEmpty() }
        assertEquals(listOf<ScreenEvent2>(DorvoNexReplacementScreen(TrackingScreenName.REPLACEMENT_SELECT_COURIER)), carrierTracker.screens)
        val courier = step.state.value.carriers.first().name
        compose.waitUntilExactlyOneExists(hasText(courier), 20_000)
        compose.onNodeWithText(courier).performClick()
        // The courier picked loads its drop-off points under the loading scrim, which takes the save's tap until they are in.
        compose.waitUntil(20_000) { compose.waitForIdle(); step.state.value.carriers.any { it.isSelected } && !step.state.value.isLoading }
        compose.onNodeWithText(context.getString(R.string.card_machines_collection_save_action)).performClick()

        compose.waitUntilExactlyOneExists(hasText(context.getString(R.string.card_machines_return_toolbar_title)), 20_000)
        compose.waitUntilDoesNotExist(hasText(courierTitle), 20_000)
    }

    /**
     * With no courier saved, the return detail offers collection by the cheapest courier of the
     * market (CarriersQuery), at the collection address and with the collection contact chosen; its next, the packing instructions agreed, the confirmation's confirm
     * places the return of the signalled machine at the backend (CreateTerminalReturnMutation) and
     * the placed return shows.
     */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aReturnIsPlacedAtTheBackend() {
        // The machine the return was started for (the reason screen signals it).
        terminal.logoutSignals.tryEmit("term-loc-1-1")
        startReturn()
        // Collection by the cheapest courier (both GB couriers cost the same: the first).
        showRow("Parcelline")
        // Collected at the business's other location (Clifton), chosen and saved on the address step.
        val addressLabel = context.getString(R.string.card_machines_card_machine_collection_details_collection_address_label)
        showRow(addressLabel)
        compose.onNodeWithText(addressLabel).performSemanticsAction(SemanticsActions.OnClick)
        showRow("Harbour Coffee Clifton")
        compose.onNodeWithText("Harbour Coffee Clifton").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText(context.getString(R.string.card_machines_collection_save_action)).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntilDoesNotExist(hasText(context.getString(R.string.card_machines_return_collection_address_title)), 20_000)
        showRow("Parcelline")
        // The collection contact: the location's other contact (Tom) chosen on its step and saved.
        val contactLabel = context.getString(R.string.card_machines_card_machine_collection_details_collection_contact_label)
        showRow(contactLabel)
        compose.onNodeWithText(contactLabel).performClick()
        compose.waitUntil(20_000) { compose.waitForIdle(); contactSteps.last().state.value.contacts.any { it.isSelected } }
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton), true)[1].performClick()
        compose.waitUntil(20_000) { compose.waitForIdle(); contactSteps.last().state.value.contacts.single { it.isSelected }.contactId == "contact-3" }
        compose.onNodeWithText(context.getString(R.string.card_machines_collection_save_action)).performClick()
        compose.waitUntilDoesNotExist(hasText(context.getString(R.string.card_machines_return_collection_contact_title)), 20_000)
        showRow("Tom Reed", substring = true)
        val next = context.getString(R.string.global_button_next)
        compose.waitUntilExactlyOneExists(hasText(next), 20_000)
        compose.onNodeWithText(next).performSemanticsAction(SemanticsActions.OnClick)

        // The packing instructions: both agreements ticked, then next.
        agreeToPackingAndGoOn(next)

        // The confirmation: confirm places the return.
        val confirm = context.getString(R.string.card_machines_return_confirm_return_cta)
        // The button (the title, under the same text, is a disabled one).
        val confirmButton = hasText(confirm) and hasClickAction() and isEnabled()
        compose.waitUntilExactlyOneExists(confirmButton, 20_000)
        compose.onNode(confirmButton).performSemanticsAction(SemanticsActions.OnClick)

        compose.waitUntilExactlyOneExists(hasText(context.getString(R.string.card_machines_return_return_placed_return_confirmed_heading)), 20_000)
        // The return of the signalled machine, collected by the courier offered, on the date shown.
        val placed = backend.store.collection("returns").last()
        assertEquals(listOf("dn-1", "car-1", "Collection", "Requested"), listOf((placed["priveDex"] as List<*>).map { (it as Map<*, *>)["id"] }.single(), (placed["carrier"] as Map<*, *>)["carrierId"], placed["returnMode"], placed["returnStatus"]))
        assertEquals("CollectionRequested", backend.store.find("priveDex", "id", "dn-1")["collectionStatus"])
        assertEquals("40 Princess Victoria Street, Bristol BS8 4BZ", (placed["address"] as Map<*, *>)["formattedAddress"])
        // Booked with the contact saved, whom the placed return names.
        assertEquals("contact-3", (placed["contact"] as Map<*, *>)["id"])
        compose.onNode(hasText("tom@harbourcoffee.example", substring = true)).assertExists()
    }

    /**
     * J77: on the placed return, the system back leads nowhere (the screen stays) and "back to card machines"
     * ends the flow, as ReturnBackToPriveDex (though neither is one of the
     * flow's ReturnEvents).
     */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun thePlacedReturnsBackLeadsToTheCardMachines() {
        aReturnIsPlacedAtTheBackend()
        compose.runOnUiThread { back.onBackPressed() }
        compose.waitForIdle()
        compose.onNodeWithText(context.getString(R.string.card_machines_return_return_placed_return_confirmed_heading)).assertExists()
        val backToCardMachines = context.getString(R.string.card_machines_return_return_placed_back_to_card_machines_cta)
        showRow(backToCardMachines)
        compose.onNodeWithText(backToCardMachines).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertEquals(ReturnBackToPriveDex, handled.last())
    }

    /**
     * J77: on the return confirmation, the system back (dismissDialog: NoData) leads nowhere and the
     * confirmation stays (NoData not being one of the flow's ReturnEvents).
     */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theConfirmationsSystemBackStaysOnTheConfirmation() {
        terminal.logoutSignals.tryEmit("term-loc-1-1")
        startReturn()
        showRow("Parcelline")
        val next = context.getString(R.string.global_button_next)
        compose.waitUntilExactlyOneExists(hasText(next), 20_000)
        compose.onNodeWithText(next).performSemanticsAction(SemanticsActions.OnClick)
        agreeToPackingAndGoOn(next)
        val confirmButton = hasText(context.getString(R.string.card_machines_return_confirm_return_cta)) and hasClickAction() and isEnabled()
        compose.waitUntilExactlyOneExists(confirmButton, 20_000)

        compose.runOnUiThread { back.onBackPressed() }
        compose.waitForIdle()
        compose.onNode(confirmButton).assertExists()
    }

    /** The flow's events as its steps hand them on, and the system back. */
    private val handled = mutableListOf<Any?>()
    private lateinit var back: androidx.activity.OnBackPressedDispatcher

    /**
     * The return detail's collection address row opens the collection address step
     * (returnCollectionAddressSelection), which suggests the return location's address; its back
     * goes back to the return detail.
     */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun collectionAddressRowOpensTheAddressStepAndBackGoesBack() {
        startReturn()
        val addressLabel = context.getString(R.string.card_machines_card_machine_collection_details_collection_address_label)
        val addressTitle = context.getString(R.string.card_machines_return_collection_address_title)
        showRow(addressLabel)

        compose.onNodeWithText(addressLabel).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntilExactlyOneExists(hasText(addressTitle), 20_000)
        compose.waitUntilExactlyOneExists(hasText("Quayside"), 20_000)
        compose.onNode(hasTestTag("appbar_back_button")).performSemanticsAction(SemanticsActions.OnClick)

        compose.waitUntilDoesNotExist(hasText(addressTitle), 20_000)
        compose.waitUntilExactlyOneExists(hasText(context.getString(R.string.card_machines_return_toolbar_title)), 20_000)
    }

    /**
     * On the collection address step, a location chosen and saved becomes the return's collection
     * address: the step goes back to the return detail, whose address row shows the location, and
     * the return location is the chosen one.
     */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aChosenAddressIsSavedAsTheCollectionAddress() {
        startReturn()
        val addressLabel = context.getString(R.string.card_machines_card_machine_collection_details_collection_address_label)
        val addressTitle = context.getString(R.string.card_machines_return_collection_address_title)
        showRow(addressLabel)
        compose.onNodeWithText(addressLabel).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntilExactlyOneExists(hasText(addressTitle), 20_000)
        showRow("Harbour Coffee Clifton")

        compose.onNodeWithText("Harbour Coffee Clifton").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText(context.getString(R.string.card_machines_collection_save_action)).performSemanticsAction(SemanticsActions.OnClick)

        compose.waitUntilDoesNotExist(hasText(addressTitle), 20_000)
        compose.waitUntilExactlyOneExists(hasText(context.getString(R.string.card_machines_return_toolbar_title)), 20_000)
        showRow("40 Princess Victoria Street", substring = true)
        compose.onNode(hasText("Harbour Coffee Clifton", substring = true)).assertExists()
        assertEquals("loc-2", returnLocation.queryState.value)
    }

    /**
     * J77: the collection address step's "can't find address" (AddressCantFindClick:
     * ReturnUiEvent.CantFindAddress) opens the flow's support page (ReturnOpenSupport), as the replacement's does (though
     * it is not one of the flow's ReturnEvents).
     */
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun cantFindAddressOpensTheSupportPage() {
        startReturn()
        val addressLabel = context.getString(R.string.card_machines_card_machine_collection_details_collection_address_label)
        val addressTitle = context.getString(R.string.card_machines_return_collection_address_title)
        val cantFind = context.getString(R.string.card_machines_collection_address_selection_cant_find_address_action)
        showRow(addressLabel)
        compose.onNodeWithText(addressLabel).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntilExactlyOneExists(hasText(addressTitle), 20_000)
        showRow(cantFind)

        compose.onNodeWithText(cantFind).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertEquals(ReturnOpenSupport, handled.last())
    }

    /** The return location the flow's steps share (the reason screen's choice at the start). */
    private lateinit var returnLocation: TextStateHolder

    /** The courier step's view models, as they were made. */
    private val carrierSteps = mutableListOf<CarrierSelectionViewModel>()
    private val carrierTracker = RecordingTracker()

    /** The packing instructions: both agreements ticked, then [next]. */
    @OptIn(ExperimentalTestApi::class)
    private fun agreeToPackingAndGoOn(next: String) {
        val agreements = listOf(
            context.getString(R.string.card_machines_collection_package_instructions_agreement_input_label_1),
            context.getString(R.string.card_machines_collection_package_instructions_agreement_input_label_2),
        )
        compose.waitUntilAtLeastOneExists(hasText(agreements[0]), 20_000)
        for (agreement in agreements) {
            showRow(agreement)
            compose.onNodeWithText(agreement).performSemanticsAction(SemanticsActions.OnClick)
        }
        compose.onNodeWithText(next).performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Scrolls the return detail's list to its row [label] once the row is there. */
    private fun showRow(label: String, substring: Boolean = false) {
        compose.waitUntil(20_000) {
            runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(label, substring)) }.isSuccess
        }
    }

    /** The contact step's view models, as they were made (one per visit). */
    private val contactSteps = mutableListOf<ContactSelectionViewModel>()

    /**
     * Starts the return flow at its loading step, its view models made as the app's switching
     * provider makes them, the steps' ones shared through the flow's owner.
     */
    private fun startReturn() {
        runBlocking { customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {} }
        // The view models as SwitchingProvider cases 113, 112 and 111 make them, over the app
        // component's shared return holders (the return location, contacts and carriers).
        val resources = context.resources
        val returnLocation = TextStateHolder().also { it.queryState.value = "loc-1"; this@ReturnFlowTest.returnLocation = it }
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
            SourceUseCase(terminal),
            ReturnablePriveDexInteractor(returnLocation.queryState as Flow<String>, machineSearch(locations)),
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
        ViewModelProvider(owner, viewModelFactory { initializer { flow } })[ReturnFragmentViewModel::class.java]
        ViewModelProvider(owner, viewModelFactory { initializer { detail } })[ReturnDetailViewModel::class.java]
        // SwitchingProvider case 33: the contact step's view model.
        val contactStep = ContactSelectionViewModel(
            GetAddressRepository(ApolloRepoImpl(apolloClient, z_2(0)), LocalizedLabels(resources)),
            returnLocation,
            B_2(20),
            ResourceProvider(StringProvider(resources), 5),
            RudderAnalyticsClient(context, "key"),
        ).also { contactSteps += it }
        ViewModelProvider(owner, viewModelFactory { initializer { contactStep } })[ContactSelectionViewModel::class.java]
        // SwitchingProvider case 30: the courier step's view model.
        val carrierStep = CarrierSelectionViewModel(
            CarrierSelectionInteractors(
                GetCarriersInteractorByReturnMode(carrierOptions()),
                GetCarrierDropOffPointsInteractor(DropOffPointsRepoImpl(apolloClient, y_2(0)), returnLocation),
            ),
            CarrierPlaceholder(),
            Any(),
            C_2(20),
            carrierTracker,
        ).also { carrierSteps += it }
        ViewModelProvider(owner, viewModelFactory { initializer { carrierStep } })[CarrierSelectionViewModel::class.java]
        // SwitchingProvider case 74: the packing instructions' view model.
        val instructions = PackageInstructionsViewModel(A_2(18), resources, RudderAnalyticsClient(context, "key"))
        ViewModelProvider(owner, viewModelFactory { initializer { instructions } })[PackageInstructionsViewModel::class.java]
        // SwitchingProvider case 17: the can't-find-contact help's view model.
        val help = ElneMexViewModel(locations, app.location5.FeatureFlags(0))
        ViewModelProvider(owner, viewModelFactory { initializer { help } })[ElneMexViewModel::class.java]
        compose.setContent {
            DojoTheme {
                val navController = rememberNavController()
                val handler = remember { DispatchLambda(ReturnFragment(), 19, navController) }
                back = androidx.activity.compose.LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher
                // The flow's events, kept; leaving for the card machines or the support page is the fragment's own
                // controller's (none here).
                val onAction: (Any?) -> Unit = remember {
                    { event -> handled += event; if (event != ReturnBackToPriveDex && event != ReturnOpenSupport) handler.invoke(event) }
                }
                NavHost(navController = navController, startDestination = "returnLoading") {
                    composable("returnLoading") { ReturnLoadingScreen(loading, NetworkConnected, onAction) }
                    returnSteps(onAction, owner) { NetworkConnected }
                }
            }
        }
    }
}
