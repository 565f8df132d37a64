/*
 * Shows the location sheet inside a ModalBottomSheet and hides it in code without pressing Done,
 * then checks which events the tracker recorded. The sheet state and coroutine scope are captured
 * out of the composition, so the test can call hide on the same state the screen watches. The test
 * waits until a location title is shown, so the list has loaded before hide runs. Afterwards the
 * recorded actions must be only the close, apart from any open event.
 */
package uk.co.lorrolio.telriro.locationselector.presentation.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.tracking2.HomeLocationSwitchTracking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.locationselector.presentation.model.SelectionType

/** J141: the location sheet hidden without Done (as back hides it) reports it was closed, not that a choice was applied. */
@OptIn(ExperimentalMaterial3Api::class)
@RunWith(RobolectricTestRunner::class)
class LocationSheetClosedTest : LocationSheetBase() {
    @get:Rule
    val compose = createComposeRule()
    /**
     * Recomputed on every read, so each check inside waitUntil sees the latest recorded events.
     */
    private val tracked get() = tracker.events.map { it.action }

    @Test
    fun hiddenSheetReportsItsClose() {
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        // lateinit because both values are set only when setContent first composes, which happens
        // before runOnIdle uses them.
        lateinit var sheetState: SheetState
        lateinit var scope: CoroutineScope
        compose.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                sheetState = rememberModalBottomSheetState()
                scope = rememberCoroutineScope()
                // onDismissRequest does nothing, so any reaction to hiding comes from
                // BottomSheetLocationsScreen watching sheetState.
                ModalBottomSheet(onDismissRequest = {}, sheetState = sheetState) {
                    BottomSheetLocationsScreen("Locations", sheetState, null, HomeLocationSwitchTracking(), {}, SelectionType.SINGLE_WITH_ALL)
                }
            }
        }
        // Waits up to 10 seconds for a location title, so hide only runs after the sheet has
        // loaded its list.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Quayside").fetchSemanticsNodes().isNotEmpty() }
        // hide is a suspend call, so it is launched on the captured scope, on the idle main
        // thread.
        compose.runOnIdle { scope.launch { sheetState.hide() } }
        // runCatching absorbs a timeout here, so when no close is recorded the assertion below
        // fails and shows the recorded list.
        runCatching { compose.waitUntil(10_000) { "closedLocationSwitcher" in tracked } }
        // Open events are filtered out; what remains must be exactly one close, with nothing such
        // as an applied choice.
        assertEquals(listOf("closedLocationSwitcher"), tracked.filter { it != "openedLocationSwitcher" })
    }
}
