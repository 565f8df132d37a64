/*
 * Renders PackagingInstructionsScreen inside DojoTheme with a Compose test rule and reads back
 * what a RecordingTracker captured. The same tracker goes into the view model and into the
 * assertions, so its screens and events are the ones the screen and view model sent. One test only
 * waits for the first composition. The other ticks both agreements, presses Next and counts calls
 * of the next callback.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.analytics.events.PackageInstructionsNextClickEvent
import uk.co.lorrolio.telriro.R
import androidx.test.core.app.ApplicationProvider
import app.analytics.events.DorvoNexReplacementScreen
import app.analytics.tracking.ReplacementPackagingInstructionsTracking
import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.RecordingTracker
import com.altalix.analytics.ScreenEvent2
import com.google.android.gms.measurement.internal.A_2
import com.ui.dojo.theme.DojoTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.launch.AppClassesRunner

/** J78: opening the packaging instructions step records its screen view with the screen's tracking name. */
@RunWith(AppClassesRunner::class)
class PackagingInstructionsScreenTest {
    /**
     * The getter is annotated so JUnit finds the rule, which provides setContent and node lookups.
     */
    @get:Rule
    val compose = createComposeRule()

    /**
     * Each test gets a new instance of the class, so the tracker starts empty every time.
     */
    private val tracker = RecordingTracker()

    @Test
    fun openingTheStepTracksItsScreen() {
        val resources = ApplicationProvider.getApplicationContext<android.content.Context>().resources
        val viewModel = PackageInstructionsViewModel(A_2(18), resources, tracker)
        compose.setContent {
            DojoTheme {
                PackagingInstructionsScreen(viewModel, false, null, "Packaging", "Next", null, {}, {}, ReplacementPackagingInstructionsTracking())
            }
        }
        // Waiting lets composition and its effects finish, so the screen view is recorded before
        // the assertion.
        compose.waitForIdle()

        // Exactly one screen event must be recorded, so a repeated recording on recomposition
        // would fail.
        assertEquals(listOf<ScreenEvent2>(DorvoNexReplacementScreen(TrackingScreenName.REPLACEMENT_PACKAGINE_INSTRUCTIONS)), tracker.screens)
    }

    /** J78: with both agreements ticked, Next tracks its click under the step's tracking action and goes on. */
    @Test
    fun nextTracksTheClick() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val viewModel = PackageInstructionsViewModel(A_2(18), context.resources, tracker)
        // This counts calls of the callback passed as the seventh argument.
        var next = 0
        compose.setContent {
            DojoTheme {
                PackagingInstructionsScreen(viewModel, false, null, "Packaging", "Next", null, { next++ }, {}, ReplacementPackagingInstructionsTracking())
            }
        }
        // Nodes are found by the resolved agreement labels, and a lookup fails unless exactly one
        // node matches.
        compose.onNodeWithText(context.getString(R.string.card_machines_collection_package_instructions_agreement_input_label_1)).performClick()
        compose.onNodeWithText(context.getString(R.string.card_machines_collection_package_instructions_agreement_input_label_2)).performClick()
        compose.onNodeWithText("Next").performClick()
        compose.waitForIdle()

        // Filtering to the click type keeps other recorded events out of the comparison.
        assertEquals(listOf<AnalyticsEvent2>(PackageInstructionsNextClickEvent("clickedNext")), tracker.events.filterIsInstance<PackageInstructionsNextClickEvent>())
        // A single press of Next must invoke the next callback exactly once.
        assertEquals(1, next)
    }
}
