package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.datetime.LocalDateTimes
import app.preferences.AppPreferences
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.internal.measurement.E1_2
import dateformat.DateFormatter
import formatter.PathBuffer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.ui.dojo.theme.DojoTheme
import org.robolectric.annotation.Config
import uk.co.lorrolio.telriro.R
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.GoToWeb
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import returnlabels.ReturnLabelGenerator
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFixture
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.mapper.MapperCompanionHolder
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.CancelReturnRepoImpl
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.TerminalReturnsRepoImpl
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.GetSolviTiaInteractor
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.repository.Persister

/** J90: the merchant opens a return from the returns tab and sees its details; a collected return can't be cancelled, nor does its screen offer to. */
@RunWith(RobolectricTestRunner::class)
class ReturnDetailsViewModelTest {
    /**
     * The tests rely on seeded records: customer cust-1, location loc-1 with nickname Quayside,
     * and return ret-0001-1.
     */
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * details() writes the selected customer here, and customersRepoOf reads it from these
     * preferences.
     */
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))

    @After
    fun stop() {
        // Closes the client before the backend it sends requests to.
        apolloClient.close()
        backend.close()
    }

    @get:Rule
    val compose = createComposeRule()

    /**
     * Gives a 4000dp tall screen, so content lower on the page is laid out and can be found
     * without scrolling.
     */
    @Test
    @Config(qualifiers = "h4000dp")
    fun merchantSeesTheReturnsDetails() = runBlocking {
        val state = details()
        // The location's nickname names the return.
        assertEquals("Quayside", state.toolBarTitle)
        assertEquals("loc-1", state.locationId)
        // The seeded return is not cancellable, so the cancel action must be missing from the
        // drawn screen.
        assertFalse(state.isCancellable)
        // Draws the loaded state with no-op callbacks, so the view model's own events play no part
        // in this check.
        compose.setContent { DojoTheme { ReturnDetailsContent(state, {}, {}, false, null, null) } }
        compose.onNodeWithText(context.getString(R.string.card_machines_return_detail_reason_label)).assertExists()
        compose.onNodeWithText(context.getString(R.string.card_machines_returns_return_details_cancel_return_cancel_cta)).assertDoesNotExist()
    }

    /** A return dropped off at the courier says under the courier where to drop the package. */
    @Test
    @Config(qualifiers = "h4000dp")
    fun dropOffReturnSaysWhereToDropItOff(): Unit = runBlocking {
        // Changes the stored return before the view model loads it, so the state is built from
        // DropOff mode.
        backend.store.find("returns", "id", "ret-0001-1")["returnMode"] = "DropOff"
        val state = details()
        compose.setContent { DojoTheme { ReturnDetailsContent(state, {}, {}, false, null, null) } }
        // A substring match, because the drop-off point sits inside a longer sentence.
        compose.onNodeWithText("any Parcelline drop-off point", substring = true).assertExists()
    }

    /**
     * Builds the view model for return ret-0001-1 and returns its first loaded state, failing if
     * that state carries an error.
     */
    private suspend fun details(): DorvoNexReturnDetailState {
        // Set before the customer repository is built, so cust-1 is the selected customer for
        // every lookup that follows.
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        val customers = customersRepoOf(apolloClient, preferences)
        val locations = AppConfigFixture(apolloClient, backend.url() + "rest/", context, preferences, customers).locations
        val tracker = RudderAnalyticsClient(context, "key")
        // As switching provider 26 joins it, with the returns interactor of provider 27.
        viewModel = ReturnDetailsViewModel(
            GetSolviTiaInteractor(TerminalReturnsRepoImpl(apolloClient, MapperCompanionHolder()), customers, locations),
            PathBuffer(DateFormatter(context.resources, LocalDateTimes)),
            ReturnLabelGenerator(context.resources),
            lazy { CancelReturnRepoImpl(apolloClient) },
            E1_2(),
            context.resources,
            tracker,
            SavedStateHandle(mapOf("returnId" to "ret-0001-1")),
        )

        // The block gives null while the state is loading and the state itself once loading ends.
        val state = awaitOnMain { viewModel.stateHolder.flow.value.takeIf { !it.isLoading } }
        assertNull(state.error?.content)
        return state
    }

    /**
     * Set by details(), which backFromTheHelpPageStaysOnTheDetails calls before it draws the
     * screen.
     */
    private lateinit var viewModel: ReturnDetailsViewModel

    /**
     * J90: back from a page the return's details opened (the help page; "web" stands for its custom tab) comes back
     * to the details, which stay: the details drawn again did not hand on the help page again.
     */
    @Test
    fun backFromTheHelpPageStaysOnTheDetails() {
        runBlocking { details() }
        // Records every navigation event the screen hands on, so duplicates can be counted.
        val opened = mutableListOf<Any>()
        lateinit var nav: androidx.navigation.NavHostController
        lateinit var back: androidx.activity.OnBackPressedDispatcher
        compose.setContent {
            DojoTheme {
                nav = rememberNavController()
                // Captured during composition so the test can press back outside it.
                back = androidx.activity.compose.LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher
                NavHost(nav, startDestination = "returnDetail") {
                    composable("returnDetail") {
                        // Only GoToWeb changes the route. Other events are recorded but not acted
                        // on.
                        DorvoNexReturnDetailScreen(viewModel, { opened += it; if (it is GoToWeb) nav.navigate("web") }, null)
                    }
                    // An empty destination that stands in for the help page.
                    composable("web") {}
                }
            }
        }
        compose.runOnIdle { viewModel.onHelpClicked() }
        // Waits up to 20 seconds for the help click to reach navigation.
        compose.waitUntil(20_000) { nav.currentDestination?.route == "web" }
        compose.runOnIdle { back.onBackPressed() }
        compose.waitForIdle()
        assertEquals("returnDetail", nav.currentDestination?.route)
        // Exactly one GoToWeb proves that redrawing the details after back did not hand on the
        // help page again.
        assertEquals(1, opened.count { it is GoToWeb })
    }

    /** A return that can still be cancelled shows the date it can be cancelled until. */
    @Test
    fun cancellableReturnShowsItsDeadline() {
        // Draws the deadline text alone with a fixed date, without a view model or the backend.
        compose.setContent { DojoTheme { CancellationLimitText("24/12/2026") } }
        compose.onNodeWithText("24/12/2026", substring = true).assertExists()
    }
}
