/*
 * Renders the FAQ details screen under DojoTheme with a real view model and a recording tracker.
 * It then clicks the top bar's back button, found by its test tag. It checks both the analytics
 * event recorded and the navigation event the view model publishes. The request to go back is read
 * from the view model, not from the NavController.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.details

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.RecordingTracker
import com.ui.dojo.theme.DojoTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J69: on a queues FAQ, closing the FAQ from its top bar tracks the close and asks the screen to go back. */
@RunWith(RobolectricTestRunner::class)
class FaqDetailsScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private val tracker = RecordingTracker()

    @Test
    fun `closing the faq tracks it and navigates back`() {
        val viewModel = FaqDetailsViewModel(tracker)
        val navController = NavController(ApplicationProvider.getApplicationContext())
        compose.setContent {
            DojoTheme { FaqDetailsScreen(navController, null, viewModel) }
        }

        compose.onNodeWithTag("appbar_back_button").performClick()
        // Lets the click's recomposition and side effects settle before the tracker and view model
        // are read.
        compose.waitForIdle()

        // Comparing the whole list proves the click tracked exactly one event.
        assertEquals(listOf<AnalyticsEvent2>(ClosedFaqEvent.CLOSED_FAQ), tracker.events)
        // mutableEvent holds the last event the view model published, so this is the event emitted
        // by the click.
        assertEquals(FaqDetailsEvent.NavigateBack, viewModel.mutableEvent.value)
    }
}
