/*
 * Robolectric tests cover the card machine order flow, using the context, store, Apollo client,
 * customers, config and select inherited from StandInBase. Some tests call the view model's steps
 * in flow order: reason, locations, products and quantities, delivery addresses, contacts, then
 * placing the order. They then read the record the backend added to the "orders" collection. Other
 * tests host a single screen in the compose rule, click its nodes, and check the events it emits
 * or the state it leaves. placeOrder and quaysideOrder share that setup. orderViewModel wires the
 * constructor, with the links argument swapped in only for the contact-us test.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

import address.CardMachineAddressFormatterImpl
import app.featureflags.FeatureFlags
import app.mapper.PaymentMapper
import app.ui.labels.LabelMapper
import com.altalix.analytics.RudderAnalyticsClient
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.measurement.internal.B_2
import com.google.android.gms.measurement.internal.E_2
import com.google.android.gms.measurement.internal.y_2
import com.google.android.gms.measurement.internal.z_2
import com.google.mlkit.common.sdkinternal.b_2
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import dispatchers.DispatcherProvider
import dispatching.MainDispatcher
import dorvonex.GetAddressRepository
import dorvonex.GetProductsRepository
import kotlinx.coroutines.runBlocking
import locationdata.GetLocationRepository
import order.GetOrderRepository
import order.OrderCalculator
import android.net.ConnectivityManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.ui.dojo.theme.DojoTheme
import java.net.URI
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import presentation.resources.ProductMapper
import resources.ResourceProvider
import ui.labels.LocalizedLabels
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.cardmachineorder.api.domain.entity.ReasonItem
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.ApolloRepoImpl
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.CreateIxtaVelRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CarrierRepoImpl
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection.onDeliveryAddress
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.details.OnOrderPlaced
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection.ProductSelectionAddToOrderAction
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection.ProductSelectionCountAction
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection.ProductSelectionList
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.details.OrderDetailsScreen
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.details.observeOrderDetails
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.confirmation.OrderConfirmationScreen
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection.LocationSelectionScreen
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.noCourier.NoCourierScreenContent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.selection.ReasonSelectionScreen
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.data.repository.links.LinksRepoImpl
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader

/** J75: an owner orders card machines for a location (reason, location, products and quantities, delivery address, contact) and the backend receives the order. J76: a screen saying ordering is impossible leads to contact us. */
@RunWith(RobolectricTestRunner::class)
class DorvoNexOrderViewModelTest : StandInBase() {
    @get:Rule
    val compose = createComposeRule()
    /**
     * The flag client is initialised with automatic environment attributes disabled and an
     * anonymous context. get() blocks until the future completes, and the client is closed after
     * each test.
     */
    private val flags = LDClient.init(
        context,
        LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Disabled).build(),
        LDContext.builder(ContextKind.DEFAULT, "anonymous").anonymous(true).build(),
    ).get()

    @After
    fun closeFlags() = flags.close()

    @Test
    fun orderedMachinesReachTheBackend() {
        // The address step picks the first suggested address.
        val viewModel = placeOrder { it.onAddressSelected(it.state.suggestedAddresses.first()) }

        // last() is the record the backend added for the order just placed.
        val order = store.collection("orders").last()
        assertEquals(null, viewModel.state.error)
        // BUSINESS_EXPANDING, chosen in placeOrder, is stored at the backend as the reason
        // "IncreaseInTrading".
        assertEquals(listOf("loc-1", "IncreaseInTrading"), listOf(order["locationId"], order["orderReason"]))
        assertEquals(viewModel.state.suggestedAddresses.first().id, (order["deliveryAddress"] as Map<*, *>)["id"])
        assertEquals(viewModel.state.selectedContact!!.contactId, (order["contact"] as Map<*, *>)["contactId"])
        // Two increments of model-pocket give two entries, each with that modelId, rather than one
        // entry holding a count of 2.
        assertEquals(listOf("model-pocket", "model-pocket"), (order["priveDex"] as List<*>).map { (it as Map<*, *>)["modelId"] })
    }

    /** J75: another of the business's locations, chosen on the address step, is where the order goes. */
    @Test
    fun anotherLocationTakesTheDelivery() {
        // The address step's row of the business's other location, tapped.
        val viewModel = placeOrder { it.onDeliveryAddress(it.state.locationSelection.single { it.id == "loc-2" }) }

        assertEquals(null, viewModel.state.error)
        // The order's delivery address is loc-2's address, whose id in the seed is "ta-loc-2".
        assertEquals("ta-loc-2", (store.collection("orders").last()["deliveryAddress"] as Map<*, *>)["id"])
    }

    /** J75: the address step names each address it suggests by its kind, the location's trading address first. */
    @Test
    fun suggestedAddressesAreLabelled() {
        var labels = listOf<String?>()
        // Labels are captured inside the address step, after loadDeliveryAddresses has filled
        // suggestedAddresses and before one is selected.
        placeOrder { labels = it.state.suggestedAddresses.map { a -> a.label }; it.onAddressSelected(it.state.suggestedAddresses.first()) }

        // The first suggestion carries the trading location label from the string resources.
        assertEquals(context.getString(uk.co.lorrolio.telriro.R.string.card_machines_order_delivery_address_trading_location_label), labels.first())
        // Every suggestion has a non-empty label; any null or empty one would appear in this list.
        assertEquals(emptyList<String?>(), labels.filter { it.isNullOrEmpty() })
    }

    /** J75: the contact step offers only the location's contacts that have a phone number. */
    @Test
    fun contactsWithoutPhoneAreLeftOut() {
        // contact-2 is copied into a new HashMap as contact-9 with no phone numbers, so the seeded
        // contact-2 record is left unchanged.
        store.collection("contacts").add(HashMap(store.find("contacts", "contactId", "contact-2")).apply { put("contactId", "contact-9"); put("phoneNumbers", emptyList<Any>()) })
        // A team member row for contact-9, copied from contact-2's, makes the new contact look
        // like a team member in the same way as contact-2.
        store.collection("teamMembers").add(HashMap(store.collection("teamMembers").first { it["contactId"] == "contact-2" }).apply { put("contactId", "contact-9") })
        var offered = listOf<String>()
        placeOrder {
            // The address is selected before getContacts, in the order placeOrder otherwise
            // follows.
            it.onAddressSelected(it.state.suggestedAddresses.first())
            it.getContacts()
            // The wait ends once the contacts list is non-empty; only its ids are kept.
            offered = awaitOnMain { it.state.contacts.takeIf { contacts -> contacts.isNotEmpty() } }.map { contact -> contact.contactId }
        }

        // contact-1 is filtered out so the check does not depend on whether it is offered;
        // contact-2 must be offered and contact-9 must not.
        assertEquals(listOf("contact-2"), offered.filter { it != "contact-1" })
    }

    /** An order of two pocket machines for Quayside (reason, location, products, [address] step, contact), placed. */
    private fun placeOrder(address: (DorvoNexOrderViewModel) -> Unit): DorvoNexOrderViewModel {
        // Selects cust-1 and loads its locations through config.locations before the view model
        // exists.
        runBlocking {
            select("cust-1")
            config.locations.getLocations()
        }
        val viewModel = orderViewModel()
        viewModel.onReasonSelected(ReasonItem.BUSINESS_EXPANDING)
        viewModel.getLocations()
        // The wait lasts until loc-1 appears among the available locations, which is then set as
        // the selected location.
        viewModel.setState(viewModel.state.copy(selectedLocation = awaitOnMain { viewModel.state.availableLocations.firstOrNull { it.id == "loc-1" } }))
        viewModel.getProducts()
        // Each of the two calls looks the product up again and passes true to raise its quantity,
        // ending at 2.
        repeat(2) { viewModel.onProductQuantityChanged(awaitOnMain { viewModel.state.products.firstOrNull { it.id == "model-pocket" } }, true) }
        // loadDeliveryAddresses is a suspend function, so it runs blocking and the suggestions are
        // ready when address() runs.
        runBlocking { viewModel.loadDeliveryAddresses() }
        address(viewModel)
        viewModel.getContacts()
        viewModel.updateState(viewModel.state.copy(selectedContact = awaitOnMain { viewModel.state.contacts.firstOrNull() }))
        OnOrderPlaced(viewModel).invoke()
        // Returns only after the view model leaves its loading state, so callers read the order's
        // final state and the backend's record.
        awaitOnMain { viewModel.state.takeIf { !it.isLoading } }
        return viewModel
    }

    /** An order for Quayside (loc-1), its locations read and Quayside chosen. */
    private fun quaysideOrder(): DorvoNexOrderViewModel {
        // The same selection and location load as placeOrder, without a reason or products.
        runBlocking {
            select("cust-1")
            config.locations.getLocations()
        }
        val viewModel = orderViewModel()
        viewModel.getLocations()
        viewModel.setState(viewModel.state.copy(selectedLocation = awaitOnMain { viewModel.state.availableLocations.firstOrNull { it.id == "loc-1" } }))
        return viewModel
    }

    /** J75 on screen: a product added to the order shows its count on its card, whose + and - change it. */
    @Test
    fun productCardCountsItsMachines() {
        val viewModel = quaysideOrder()
        viewModel.getProducts()
        // Products are awaited before composing, so the list's first frame already has the
        // model-pocket card.
        awaitOnMain { viewModel.state.products.firstOrNull { it.id == "model-pocket" } }
        compose.setContent {
            // The state LiveData is observed as Compose state, and the list redraws on each
            // change; the last handler ignores its argument.
            DojoTheme { viewModel.stateFlow.observeAsState().value?.let { ProductSelectionList(it, ProductSelectionAddToOrderAction(viewModel), ProductSelectionCountAction(viewModel), { _: Any? -> }) } }
        }

        // Adding puts one machine on the order; increase then makes 2 and decrease brings it back
        // to 1.
        compose.onNodeWithTag("product_add_model-pocket").performClick()
        compose.onNodeWithTag("product_increase_model-pocket").performClick()
        compose.onNodeWithTag("product_quantity_model-pocket").assertTextEquals("2")
        compose.onNodeWithTag("product_decrease_model-pocket").performClick()
        compose.onNodeWithTag("product_quantity_model-pocket").assertTextEquals("1")
        // The view model's state agrees with the count the card shows.
        assertEquals(1, viewModel.state.products.single { it.id == "model-pocket" }.quantity)
    }

    /** The order flow opened before anything cached the business's locations (its app link at a cold start): the host still finds the locations that may order and goes on to the reasons, not to "ordering not available". */
    @Test
    fun coldOpenFindsTheLocationsThatMayOrder() {
        // Unlike the other tests, the locations are not loaded first, so getLocations runs with no
        // locations already in config.locations.
        select("cust-1")
        val viewModel = orderViewModel()

        viewModel.getLocations()

        // The expected step is the reasons, and loc-1 must be among the locations that may order.
        assertEquals(ReasonSelectionEvent, awaitOnMain { viewModel.eventChannel.value })
        assertEquals(true, viewModel.state.availableLocations.any { it.id == "loc-1" })
    }

    /** J76: none of the market's card machines offers a way to pay: the products step goes on to "no payment options". */
    @Test
    fun productsWithoutPaymentOptionsTellSo() {
        // Every GB product in the seeded store loses its payment options; the records are changed
        // in place.
        store.collection("products").filter { it["marketId"] == "GB" }.forEach { it["paymentOptions"] = emptyList<Any>() }
        val viewModel = quaysideOrder()

        viewModel.getProducts()

        // With as?, the wait continues until the event is a NoPaymentOptionsEvent, not just any
        // event.
        assertEquals(NoPaymentOptionsEvent, awaitOnMain { viewModel.eventChannel.value as? NoPaymentOptionsEvent })
    }

    /** J76: no courier can take the order: the screen's "Contact us" opens the contact-us page of the business's market. */
    @Test
    fun noCourierScreenOpensContactUs() {
        select("cust-1")
        // This view model gets an E1_2 built from LinksRepoImpl and the customers repository; the
        // other tests use E1_2().
        val viewModel = orderViewModel(E1_2(LinksRepoImpl(apolloClient), customers))
        compose.setContent { DojoTheme { NoCourierScreenContent(viewModel::onContactUsClicked, viewModel::onBackClicked) } }

        compose.onNodeWithText("Contact us").performClick()

        val event = awaitOnMain { viewModel.eventChannel.value as? OpenLinkEvent } // NavigateContactUs, which the fragment opens
        // Only the URL's path is compared, so the host does not affect the check; the "gb" segment
        // follows cust-1's market.
        assertEquals("/pages/gb/ContactUs", URI(event.url).path)
    }

    /** J75 on screen: the reasons are listed and a tapped one goes on to the locations; Continue with a chosen location goes on to the products. */
    @Test
    fun reasonAndLocationScreensGoOn() {
        runBlocking {
            select("cust-1")
            config.locations.getLocations()
        }
        val viewModel = orderViewModel()
        viewModel.getLocations()
        awaitOnMain { viewModel.state.availableLocations.firstOrNull { it.id == "loc-1" } }
        // LocationSelectionScreen takes the network state, built here from the system connectivity
        // service.
        val network = NetworkStateLiveData(context, context.getSystemService(ConnectivityManager::class.java)!!)
        val events = mutableListOf<Any?>()
        // step selects which screen is composed; writing it from the test triggers a
        // recomposition.
        var step by mutableIntStateOf(0)
        compose.setContent {
            DojoTheme {
                if (step == 0) ReasonSelectionScreen(viewModel, onNavigationEvent = { events += it })
                else LocationSelectionScreen(viewModel, onNavigationEvent = { events += it }, networkState = network)
            }
        }

        compose.onNodeWithText("Order reason increase in trading").performClick()
        // The screen is switched only after the ReasonSelected event arrives, so the reason is
        // already recorded.
        awaitOnMain { events.lastOrNull() as? DorvoNexOrderEvent.ReasonSelected }
        step = 1
        compose.onNodeWithText("Quayside").performClick()
        compose.onNodeWithText("Continue").performClick()

        // Continue after tapping Quayside emits ProductSelectionEvent, and the selected location
        // is then loc-1.
        awaitOnMain { events.lastOrNull() as? ProductSelectionEvent }
        assertEquals("loc-1", viewModel.state.selectedLocation?.id)
    }

    /** J75 review and confirmation on screen: the review lists the delivery details, "place order" sends the order and asks for its confirmation, which shows the order's id. */
    @Test
    fun reviewPlacesTheOrderAndConfirms() {
        runBlocking {
            select("cust-1")
            config.locations.getLocations()
        }
        val viewModel = orderViewModel()
        viewModel.onReasonSelected(ReasonItem.BUSINESS_EXPANDING)
        viewModel.getLocations()
        val location = awaitOnMain { viewModel.state.availableLocations.firstOrNull { it.id == "loc-1" } }
        viewModel.setState(viewModel.state.copy(selectedLocation = location))
        viewModel.getProducts()
        viewModel.onProductQuantityChanged(awaitOnMain { viewModel.state.products.firstOrNull { it.id == "model-pocket" } }, true)
        runBlocking { viewModel.loadDeliveryAddresses() }
        viewModel.onAddressSelected(viewModel.state.suggestedAddresses.first())
        viewModel.getContacts()
        val contact = awaitOnMain { viewModel.state.contacts.firstOrNull() }
        viewModel.updateState(viewModel.state.copy(selectedContact = contact))
        val network = NetworkStateLiveData(context, context.getSystemService(ConnectivityManager::class.java)!!)
        val events = mutableListOf<Any?>()
        var placed by mutableStateOf(false)
        compose.setContent {
            // The lifecycle owner is read in composition, because observeOrderDetails needs it and
            // the LaunchedEffect lambda runs outside composition.
            val owner = androidx.lifecycle.compose.LocalLifecycleOwner.current
            DojoTheme {
                if (!placed) {
                    // The effect starts once while the details branch is shown, and the observed
                    // events are appended to events.
                    androidx.compose.runtime.LaunchedEffect(Unit) { observeOrderDetails(viewModel, owner) { events += it } }
                    OrderDetailsScreen(viewModel, onNavigationEvent = { events += it }, networkState = network)
                } else {
                    OrderConfirmationScreen(viewModel, onNavigationEvent = { events += it }, networkState = network)
                }
            }
        }

        compose.onNodeWithText(contact.name).assertExists()
        // The button is scrolled into view before it is clicked.
        compose.onNodeWithText("Order confirm place order").performScrollTo().performClick()

        // The wait ends on NavigateToOrderConfirmation. If the view model records an error first,
        // that error is thrown, so a failed placement fails at once instead of waiting.
        awaitOnMain { events.lastOrNull() as? NavigateToOrderConfirmation ?: viewModel.state.error?.mutableValue?.let { throw it } }
        val orderId = viewModel.state.orderId!!
        // The id the view model holds is the one the backend stored on the last order.
        assertEquals(orderId, store.collection("orders").last()["orderId"])
        // Switching placed recomposes into the confirmation screen, which must show that order id.
        placed = true
        compose.onNodeWithText(orderId).assertExists()
        compose.onNodeWithText("Order confirm view orders").assertExists()
    }

    /** The order flow's view model as ViewModelFactories builds it, over the stand-in backend; [links] gives the market's pages. */
    internal fun orderViewModel(links: E1_2 = E1_2()): DorvoNexOrderViewModel {
        val resources = context.resources
        // One ApolloRepoImpl serves the products repository and both address repositories.
        val apolloRepo = ApolloRepoImpl(apolloClient, z_2(0))
        val contactItems = LocalizedLabels(resources)
        // Arguments are positional. GetAddressRepository and OrderCalculator each appear twice and
        // MainDispatcher three times, and config.locations is passed both directly and inside
        // GetLocationRepository.
        val viewModel = DorvoNexOrderViewModel(
            DispatcherProvider(),
            config.locations,
            GetOrderRepository(CreateIxtaVelRepoImpl(apolloClient, B_2(0))),
            GetProductsRepository(apolloRepo, customers, ProductMapper(PaymentMapper(0), b_2(false), y_2(23), resources)::toProductItem),
            GetAddressRepository(apolloRepo, contactItems),
            GetAddressRepository(apolloRepo, contactItems),
            CustomerLoader(customers),
            MainDispatcher(),
            MainDispatcher(),
            config.manager,
            ResourceProvider(resources),
            OrderCalculator(),
            GetLocationRepository(config.locations),
            CardMachineAddressFormatterImpl(),
            customers,
            LabelMapper(resources),
            RudderAnalyticsClient(context, "key"),
            OrderCalculator(),
            MainDispatcher(),
            FeatureFlags,
            links,
            CarrierRepoImpl(apolloClient, E_2(23), customers),
        )
        return viewModel
    }
}
