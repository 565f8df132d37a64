/*
 * Selects cust-1 in a real customers repository, then drives ReplacementContactUsFragmentViewModel
 * through three user steps: showing the screen, tapping the phone number, and tapping get support.
 * The Store is kept in a field so the expected contact page is read from the seeded data rather
 * than written into the test. Phone numbers and links come from the backend over the shared Apollo
 * client, through PhoneNumberLogoutHandler and LinksRepoImpl.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import app.security.PhoneNumberLogoutHandler
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.internal.measurement.E1_2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import ui.navigation.NavigateGetSupport
import ui.navigation.OpenDialer
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.links.LinksRepoImpl
import uk.co.lorrolio.telriro.data.repository.phonenumber.PhoneNumberRepositoryImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf

/** J79: on the replacement contact screen a UK business calls its market's customer service number, or opens the market's contact page. */
@RunWith(RobolectricTestRunner::class)
class ReplacementContactUsFragmentViewModelTest {
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val customers = customersRepoOf(apolloClient, AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE)))

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun merchantCallsSupportOrOpensTheContactPage() {
        // The selection runs inside runBlocking, so it completes before the view model is built.
        runBlocking { customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {} }
        val viewModel = ReplacementContactUsFragmentViewModel(
            PhoneNumberLogoutHandler(PhoneNumberRepositoryImpl(apolloClient), customers),
            E1_2(LinksRepoImpl(apolloClient), customers),
            RudderAnalyticsClient(context, "key"),
        )

        // The support number arrives after onScreenShown without blocking, so the test waits on
        // the main thread until the state holds it.
        viewModel.onScreenShown()
        assertEquals("+44 20 7946 0000", awaitOnMain { viewModel.state.value.supportPhoneNumber })
        viewModel.onPhoneClicked()
        // events.value is read straight after the click without waiting, so the dial event must
        // already be set when onPhoneClicked returns.
        assertEquals(OpenDialer("+44 20 7946 0000"), viewModel.events.value)

        // The expected URL is the seeded appLinks entry whose market is GB and whose id is
        // ContactUs, so the test follows the seed data.
        val contactPage = store.collection("appLinks").single { it["marketId"] == "GB" && it["id"] == "ContactUs" }["value"] as String
        viewModel.onGetSupportClicked()
        // Waits until the event becomes a NavigateGetSupport, because until then events still
        // holds the earlier OpenDialer.
        assertEquals(NavigateGetSupport(contactPage), awaitOnMain { viewModel.events.value as? NavigateGetSupport })
    }
}
