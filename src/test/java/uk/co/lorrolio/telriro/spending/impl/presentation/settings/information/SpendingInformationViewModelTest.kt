package uk.co.lorrolio.telriro.spending.impl.presentation.settings.information

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.navigation4.SupportContactEvent
import app.preferences.AppPreferences
import app.security.PhoneNumberLogoutHandler
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.navigation4.BackNavigation
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.phonenumber.PhoneNumberRepositoryImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf

/** J119: the card's information page shows the customer service number of the selected business's market, and asking for support opens the dialer on the support number. */
@RunWith(RobolectricTestRunner::class)
class SpendingInformationViewModelTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    /**
     * The path is appended straight to url(), so that URL has to end with a slash for
     * "local/graphql" to land under it.
     */
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    @get:Rule
    val compose = createComposeRule()
    /**
     * Built over the same client as the view model, so the customer selected through it in the
     * first test is the one the view model's logout handler sees.
     */
    private val customersRepo = customersRepoOf(apolloClient, AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE)))

    @After
    fun stop() {
        // The client is closed before the backend it talks to.
        apolloClient.close()
        backend.close()
    }

    @Test
    fun irishBusinessSeesItsNumberAndReachesSupport() = runBlocking {
        // getOrNull()!! fails the test at once if fetching customers fails, and single throws
        // unless exactly one customer has id cust-3.
        customersRepo.selectCustomer(customersRepo.getCustomers(true).getOrNull()!!.single { it.id == "cust-3" }) {}
        val viewModel = SpendingInformationViewModel(
            PhoneNumberLogoutHandler(PhoneNumberRepositoryImpl(apolloClient), customersRepo), RudderAnalyticsClient(context, "key"), context.resources,
        )
        // ifEmpty turns an empty phone number into null so the wait goes on; for example, an empty
        // first state is skipped and "+353 1 555 0100" is returned once loaded.
        assertEquals("+353 1 555 0100", awaitOnMain { viewModel.state.value?.phoneNumber?.ifEmpty { null } })

        viewModel.requestSupportContact()
        // The expected event carries the support string resource, not the market number checked
        // above.
        assertEquals(SupportContactEvent(context.getString(R.string.support_number_get_in_touch)), viewModel.events.value)
    }

    /** J119: the page's "back to settings" reaches analytics (clickedBackToSettings) as it goes back, and the host's handler gets the back. */
    @Test
    fun backToSettingsIsTracked() {
        val tracker = com.altalix.analytics.RecordingTracker()
        val viewModel = SpendingInformationViewModel(PhoneNumberLogoutHandler(PhoneNumberRepositoryImpl(apolloClient), customersRepo), tracker, context.resources)
        val handedOn = mutableListOf<Any>()
        compose.setContent { com.ui.dojo.theme.DojoTheme { SpendingInformationScreen(viewModel, SpendingInformationScreenType.LOST_CARD) { handedOn += it } } }
        compose.onNodeWithText("Card setting back to settings action").performClick()
        // Each tracked event becomes "category/action", so a single click must yield exactly one
        // event, "cards/clickedBackToSettings".
        assertEquals(listOf("cards/clickedBackToSettings"), tracker.events.map { "${it.category}/${it.action}" })
        // Checked in runOnIdle, after the click has settled, so the callback's BackNavigation has
        // been recorded.
        compose.runOnIdle { assertEquals(listOf(BackNavigation), handedOn) }
    }
}
