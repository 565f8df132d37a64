/*
 * Compose tests around the next steps screen. The first drives DocuSignViewModel inside a real
 * NavHost with two routes, records every route the screen hands on, and checks that coming back
 * from the dialer neither leaves the screen nor opens the dialer a second time. The second checks
 * that a step number's LabelText is laid out with a positive size. Only the first needs the
 * backend; the customer must be set in the preferences before the repository is used.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.datetime.LocalDateTimes
import app.format.DisplayFormatter
import app.preferences.AppPreferences
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.y_2
import com.google.mlkit.common.sdkinternal.b_2
import com.ui.dojo.theme.DojoTheme
import dispatchers.DispatcherProvider
import download.DelegatingWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.BusinessFundingRepositoryImpl
import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.FundingSession
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OfferInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.OpenDialer
import uk.co.lorrolio.telriro.data.mapper.UpdateResultMapper
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.repository.Persister

/**
 * J106: back from the page the next steps opened (the dialer, for the funding team's number; "dialer" stands for
 * it) comes back to the next steps, which stay: drawn or started again, they do not open the dialer again.
 */
@RunWith(RobolectricTestRunner::class)
class NextStepsScreenTest {
    @get:Rule
    val compose = createComposeRule()
    /**
     * The seeded store is not kept, because nothing here reads it back.
     */
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun backFromTheDialerStaysOnTheNextSteps() {
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        // The session is shared by the repository and the view model's DelegatingWrapper.
        val session = FundingSession()
        val repository = BusinessFundingRepositoryImpl(
            apolloClient, DisplayFormatter(y_2(23), b_2(false), LocalDateTimes, UpdateResultMapper),
            customersRepoOf(apolloClient, preferences), session, DispatcherProvider(), context,
        )
        // As SwitchingProvider's branch 69 builds it.
        val viewModel = DocuSignViewModel(OfferInteractor(repository), RudderAnalyticsClient(context, "key"), DelegatingWrapper(session))
        // Counts every route the screen hands on; the final assertion depends on OpenDialer
        // appearing exactly once.
        val opened = mutableListOf<Any>()
        // Set inside setContent, so they may only be read after composition has run, as the
        // runOnIdle blocks do.
        lateinit var nav: NavHostController
        lateinit var back: OnBackPressedDispatcher
        compose.setContent {
            nav = rememberNavController()
            // The !! relies on the compose rule's host activity providing a back dispatcher owner.
            back = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher
            NavHost(nav, startDestination = "bfNextSteps") {
                // Only OpenDialer navigates; every route is still recorded before that check.
                composable("bfNextSteps") { NextStepsScreen(viewModel) { opened += it; if (it is OpenDialer) nav.navigate("dialer") } }
                // An empty destination in place of the dialer, so pressing back simply pops to
                // bfNextSteps.
                composable("dialer") {}
            }
        }
        // Feeds the status straight into the view model on the UI thread; the screen must answer
        // by handing on OpenDialer.
        compose.runOnIdle { viewModel.onStatus("02000000000") }
        // Waits up to 20000 ms for the navigation to the dialer.
        compose.waitUntil(20_000) { nav.currentDestination?.route == "dialer" }
        // Back pops the dialer, which recomposes bfNextSteps with the same view model.
        compose.runOnIdle { back.onBackPressed() }
        compose.waitForIdle()
        assertEquals("bfNextSteps", nav.currentDestination?.route)
        // A count of 1 shows that the recomposed screen did not hand OpenDialer on again.
        assertEquals(1, opened.count { it is OpenDialer })
    }

    // The numbered circle of a step shows its number: the text is measured at its own size, not at the circle's 0.
    @Test
    fun theStepNumberIsDrawnAtItsSize() {
        // A single digit, as in a step's circle.
        compose.setContent { DojoTheme { LabelText(text = "1") } }
        val size = compose.onNodeWithText("1").fetchSemanticsNode().size
        // Both dimensions must be above 0; the failure message prints the measured size.
        assertTrue("number size $size", size.width > 0 && size.height > 0)
    }
}
