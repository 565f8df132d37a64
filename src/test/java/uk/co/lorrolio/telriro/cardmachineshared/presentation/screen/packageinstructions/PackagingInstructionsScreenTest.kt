package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import app.analytics.events.DorvoNexReplacementScreen
import app.analytics.tracking.ReplacementPackagingInstructionsTracking
import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.AnalyticsTracker
import com.altalix.analytics.ScreenEvent2
import com.altalix.analytics.TrackingEvent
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
    @get:Rule
    val compose = createComposeRule()

    private val screens = mutableListOf<ScreenEvent2>()
    private val tracker = object : AnalyticsTracker {
        override fun trackEvent(event: TrackingEvent) = Unit
        override fun identify(userId: String, properties: Map<*, *>) = Unit
        override fun trackAnalyticsEvent(event: AnalyticsEvent2) = Unit
        override fun trackScreen(screen: ScreenEvent2) { screens += screen }
        override fun reset() = Unit
    }

    @Test
    fun openingTheStepTracksItsScreen() {
        val resources = ApplicationProvider.getApplicationContext<android.content.Context>().resources
        val viewModel = PackageInstructionsViewModel(A_2(18), resources, tracker)
        compose.setContent {
            DojoTheme {
                PackagingInstructionsScreen(viewModel, false, null, "Packaging", "Next", null, {}, {}, ReplacementPackagingInstructionsTracking())
            }
        }
        compose.waitForIdle()

        assertEquals(listOf<ScreenEvent2>(DorvoNexReplacementScreen(TrackingScreenName.REPLACEMENT_PACKAGINE_INSTRUCTIONS)), screens)
    }
}
