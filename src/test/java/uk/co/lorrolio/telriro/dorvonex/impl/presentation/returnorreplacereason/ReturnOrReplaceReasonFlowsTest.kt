package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason

import android.view.View
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.mapper.PaymentMapper
import cardmachinemapping.DorvoNexResponseMapper
import com.altalix.analytics.RudderAnalyticsClient
import com.google.android.gms.measurement.internal.B_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.D_2
import com.google.android.gms.measurement.internal.E_2
import com.google.firebase.crashlytics.internal.common.i_2
import com.ui.dojo.theme.DojoTheme
import di.Dependencies
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import navigation.NavigationEvent
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import repositories.RepositoryUseCase
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.LogoutSignalRepository
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.TextStateHolder
import uk.co.lorrolio.telriro.core.common.NetworkConnected
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexGatewayImpl
import uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.DorvoNexRepoHolder

/**
 * J85 → J78 / J77 / J79: the reason screen reads the machine at the backend and offers the reasons;
 * the faulty one opens the replacement of that machine, the no-longer-needed one its return, the
 * last one support, as the fragment carries the screen's event out on the home graph.
 */
@RunWith(RobolectricTestRunner::class)
class ReturnOrReplaceReasonFlowsTest : StandInBase() {
    @get:Rule
    val compose = createComposeRule()

    /** J78: "It's faulty or damaged" opens the replacement flow of the one machine. */
    @Test
    fun faultyReasonOpensTheReplacement() =
        assertEquals(R.id.cardMachineReplacementFragment, destinationAfterChoosing(R.string.card_machines_return_or_replace_reason_faulty_title))

    /** J77: "I no longer need it" opens the return flow. */
    @Test
    fun noLongerNeededReasonOpensTheReturn() =
        assertEquals(R.id.returnFragment, destinationAfterChoosing(R.string.card_machines_return_or_replace_reason_not_needed_title))

    /** J79: "Something else" opens support about the replacement (its app link). */
    @Test
    fun somethingElseReasonOpensSupport() =
        assertEquals(R.id.replacementContactUsFragment, destinationAfterChoosing(R.string.card_machines_return_or_replace_reason_something_else_title))

    /** J85: the top bar's back leaves the reason screen for the card machine screen before it. */
    @Test
    fun backLeavesTheReasonScreen() =
        assertEquals(R.id.dorvoNexDetailsFragment, destinationAfter { compose.onNodeWithTag("appbar_back_button").performClick() })

    private fun destinationAfterChoosing(reason: Int): Int =
        destinationAfter { compose.onNodeWithText(context.getString(reason)).performClick() }

    @OptIn(ExperimentalTestApi::class)
    private fun destinationAfter(click: () -> Unit): Int {
        select("cust-1")
        // Card machine details (in the card machines graph) opened the reason screen for its machine (its action, its arguments).
        val navController = NavHostController(context).apply {
            navigatorProvider.addNavigator("fragment", OpenedScreens("fragment"))
            navigatorProvider.addNavigator("dialog", OpenedScreens("dialog"))
            setGraph(R.navigation.navigation_home)
            navigate(R.id.navigation_card_machines)
            navigate(R.id.dorvoNexDetailsFragment, bundleOf("KEY_TERMINAL_ID" to "term-loc-1-1", "KEY_LOCATION_ID" to "loc-1"))
            navigate(R.id.dorvoNexReturnOrReplaceReasonFragment, bundleOf("KEY_TERMINAL_ID" to "term-loc-1-1", "KEY_LOCATION_ID" to "loc-1"))
        }
        // As SwitchingProvider's branch 114 builds the view model.
        val viewModel = ReturnOrReplaceReasonViewModel(
            D_2(19),
            DorvoNexRepoHolder(DorvoNexGatewayImpl(
                h(apolloClient, C_2(E_2(23)), B_2(23)),
                Dependencies(DorvoNexResponseMapper(), apolloClient, OkHttpClient.Builder(), config.manager),
                customers,
            )),
            i_2(PaymentMapper(8)),
            RepositoryUseCase(TextStateHolder()),
            i_2().also { it.a_2 = LogoutSignalRepository() },
            RudderAnalyticsClient(context, "key"),
            SavedStateHandle(mapOf(ReturnOrReplaceReasonViewModel.KEY_TERMINAL_ID to "term-loc-1-1", ReturnOrReplaceReasonViewModel.KEY_LOCATION_ID to "loc-1")),
        )
        // The fragment's view carries the nav controller, as the host sets it; it is not attached (no Hilt here).
        val fragment = ReturnOrReplaceReasonFragment()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fun set(name: String, value: Any) = Fragment::class.java.getDeclaredField(name).apply { isAccessible = true }.set(fragment, value)
        set("mFragmentManager", host.supportFragmentManager)
        set("mView", View(context).also { Navigation.setViewNavController(it, navController) })
        // The fragment's handler of the screen's events (its view's observer).
        val dispatchEvent = ReturnOrReplaceReasonFragment::class.java.getDeclaredMethod("dispatchEvent", NavigationEvent::class.java)
            .apply { isAccessible = true }
        viewModel.events.observeForever { dispatchEvent.invoke(fragment, it) }
        compose.setContent { DojoTheme { ReturnOrReplaceReasonScreen(viewModel, NetworkConnected) } }

        compose.waitUntilExactlyOneExists(hasText("SN00041001"), 10_000)
        click()
        return navController.currentDestination!!.id
    }

    private class OpenedScreens(private val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
    }
}
