package uk.co.lorrolio.telriro.coredeeplink.impl

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.test.core.app.ApplicationProvider
import app.deeplink2.DeeplinkAction
import app.deeplink2.NavigateAction
import app.preferences.AppPreferences
import app.security.CompositeIntentValidator
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.E_2
import com.google.common.collect.ImmutableSet
import dispatchers.DispatcherProvider
import graphqlsupport.GraphqlDataSource
import locationsdb.LocationsDao
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl
import uk.co.lorrolio.telriro.data.repository.locations.SelectableLocationsListGatewayImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor
import uk.co.lorrolio.telriro.payments.impl.data.PaymentsDeeplinkInterceptor

/**
 * J08 and N03: a link to the account site or the app's own scheme opens the app screen it names (dojo://applink/<path>), a link
 * for another of the user's businesses asks to switch to it first, a payments link that names no location opens on the first one
 * that takes payment links, and a link the app doesn't know (or one with no host) opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkNavigatorTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val customers = customersRepoOf(apolloClient, AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE)))
    private val locations = GetSelectableLocationsInteractor(
        LocationsRepoImpl(customers, SelectableLocationsListGatewayImpl(apolloClient, C_2(E_2(23))), GraphqlDataSource().also { it.apolloClient = apolloClient }, LocationsDao()),
    )
    private val navigator = DeeplinkNavigator(
        // As AppProvidersComponent.deepLinkParser hands it the payments route.
        DeeplinkMapper(ImmutableSet.of(), ImmutableSet.of(PaymentsDeeplinkInterceptor(locations)), context.resources, E_2()),
        DeeplinkValidatorImpl(CustomerLoader(customers), customers, DispatcherProvider()),
        CompositeIntentValidator(ImmutableSet.of(IntentDeepLinkFilter())),
    )
    private val opened = mutableListOf<String>()
    private val navController = object : NavController(context) {
        override fun navigate(deepLink: Uri, navOptions: NavOptions?) {
            opened += deepLink.toString()
        }
    }

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    /** Opens [link] as the home screen does; returns what the user is asked or told instead of navigating. */
    private fun open(link: String): String? = runBlocking {
        var outcome: String? = null
        navigator.handleUri(Uri.parse(link), navController, context, { customer, _, _ -> outcome = "switch to ${customer.id}" }, { outcome = "refused" }) {}
        outcome
    }

    @Test
    fun externalLinksOpenTheirAppScreen() {
        runBlocking { customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {} }

        assertEquals(null, open("https://account.sampleapp.example/transactions"))
        assertEquals(null, open("sampleapp://open/tools"))
        assertEquals(listOf("dojo://applink/transactions", "dojo://applink/tools"), opened)

        assertEquals("switch to cust-2", open("https://account.sampleapp.example/transactions?customerMid=C100002"))
        assertEquals("refused", open("https://account.sampleapp.example/no-such-screen"))
        assertEquals("refused", open("other://open/transactions"))
        assertEquals(2, opened.size)

        // A payments link that names no location opens on the first location that takes payment links.
        assertEquals(null, open("sampleapp://open/payments"))
        assertEquals("dojo://applink/payments?location_id_payment_link=loc-1", opened.last())

        // The switch's navigation carries the business switched to; a link with no host is refused, as IsValidDeepLinkBlock says.
        var switchAction: DeeplinkAction? = null
        runBlocking { navigator.handleUri(Uri.parse("https://account.sampleapp.example/tools?customerMid=C100002"), navController, context, { _, _, action -> switchAction = action }, {}) {} }
        assertEquals("cust-2", (switchAction as NavigateAction).customerId)
        assertEquals("refused", open("sampleapp:/tools?customerMid=C100001"))
    }

    @Test
    fun businessFundingLinkWithoutCampaignCarriesNoCampaign() = runBlocking {
        val uri = app.deeplink.DeeplinkRoute.BusinessFunding().rewriteUri(Uri.parse("dojo://applink/dojo-advance?channel=app"))
        assertEquals("dojo://applink/dojo-advance?category=transaction&channel=app&openBankRedirect=false", uri.toString())
    }
}
