/*
 * Compose tests for FlexibleOffersLearnMoreViewModel and its screen. The first keeps a single view
 * model across two visits to a learnMore route in a NavHost, records every close the screen hands
 * on, and pops the back stack on ReviewDialogClosed. After back and a second visit, the screen
 * must still be open with only one close recorded. The second checks the chart data the view model
 * builds, without any UI. Both build the view model with the same arguments, passed as they stand.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.altalix.analytics.RudderAnalyticsClient
import com.google.mlkit.common.sdkinternal.b_2
import download.DelegatingWrapper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.businessfunding.impl.data.repository.FundingSession
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.ReviewDialogClosed

/**
 * J102: "learn more" opened a second time stays open, on the same view model too: the close taken the first time is
 * not handed to it once more.
 */
@RunWith(RobolectricTestRunner::class)
class FlexibleOffersLearnMoreScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun learnMoreOpenedAgainStaysOpen() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // As SwitchingProvider's branch 46 builds it.
        val viewModel = FlexibleOffersLearnMoreViewModel(b_2(2), RudderAnalyticsClient(context, "key"), DelegatingWrapper(FundingSession()), SavedStateHandle())
        // Every close the screen hands on lands here, across both visits, since the handler closes
        // over the same list.
        val closes = mutableListOf<Any>()
        lateinit var nav: NavHostController
        lateinit var back: OnBackPressedDispatcher
        compose.setContent {
            // nav and back are assigned during composition; the runOnIdle blocks below read them
            // only after that.
            nav = rememberNavController()
            back = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher
            NavHost(nav, startDestination = "bfFlexibleOffers") {
                composable("bfFlexibleOffers") {}
                // Only ReviewDialogClosed pops; other values are recorded but do not navigate.
                composable("learnMore") { FlexibleOffersLearnMoreScreen(viewModel) { closes += it; if (it == ReviewDialogClosed) nav.popBackStack() } }
            }
        }
        // First visit to learnMore.
        compose.runOnIdle { nav.navigate("learnMore") }
        compose.waitForIdle()
        // Back leaves the first visit and produces the single close counted below.
        compose.runOnIdle { back.onBackPressed() }
        // Waits up to 20000 ms for bfFlexibleOffers to be current again.
        compose.waitUntil(20_000) { nav.currentDestination?.route == "bfFlexibleOffers" }
        // The second visit reuses the same view model, so any close it still held would be handed
        // on at once.
        compose.runOnIdle { nav.navigate("learnMore") }
        compose.waitForIdle()
        // The second visit must still be on learnMore after idle, meaning no stale close popped
        // it.
        assertEquals("learnMore", nav.currentDestination?.route)
        // One close only, from the first visit.
        assertEquals(1, closes.size)
    }

    /** The chart's bars are measured against its largest amount, so the tallest fills the chart and none overflows it. */
    @Test
    fun chartBarsFitTheChart() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val viewModel = FlexibleOffersLearnMoreViewModel(b_2(2), RudderAnalyticsClient(context, "key"), DelegatingWrapper(FundingSession()), SavedStateHandle())
        // The largest heightProportion must be exactly 1f, so the tallest bar fills the chart; the
        // check is on the view model's chart data, not on drawn bars.
        assertEquals(1f, viewModel.uiState.value.chartData.maxOf { it.heightProportion })
    }
}
