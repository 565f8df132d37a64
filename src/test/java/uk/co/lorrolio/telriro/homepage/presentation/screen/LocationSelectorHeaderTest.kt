/*
 * Renders LocationSelectorHeader inside DojoTheme from a LocationSelectorState, with one callback
 * that counts opens and one that counts retries, then checks the texts shown and both counts. The
 * first case gives a named location with false as its third argument, and the second gives a state
 * holding only an error.
 */
package uk.co.lorrolio.telriro.homepage.presentation.screen

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ui.dojo.theme.DojoTheme
import homepage.state.LocationSelectorState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import presentation.ui.text.PlainText

/** J11: Home's location header: a lone location does not open the location sheet; a location not resolved shows the error, whose retry reloads. */
@RunWith(RobolectricTestRunner::class)
class LocationSelectorHeaderTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun `a business's only location is shown without opening the sheet`() {
        var opened = 0
        compose.setContent {
            // The second lambda counts opens; the third, the retry, does nothing here.
            DojoTheme { LocationSelectorHeader(LocationSelectorState(PlainText("Cafe Liffey"), "loc-4", false), { opened++ }, {}) }
        }

        compose.onNodeWithText("Cafe Liffey").assertExists()
        // The header is asserted disabled and then clicked anyway, so the count below shows the
        // click did not open the sheet.
        compose.onNodeWithTag("homepage_location_selector").assertIsNotEnabled().performClick()
        assertEquals(0, opened)
    }

    @Test
    fun `a location that could not be resolved shows the location error, whose retry reloads`() {
        // Separate counters let the test tell a retry apart from an open.
        var retried = 0
        var opened = 0
        compose.setContent {
            // Only the error is given, so the state has no location name or id.
            DojoTheme { LocationSelectorHeader(LocationSelectorState(error = IllegalStateException("no location")), { opened++ }, { retried++ }) }
        }

        // The error text is matched as the test's resources render it.
        compose.onNodeWithText("Home list error location selector").assertExists()
        compose.onNodeWithText("Error retry").performClick()
        assertEquals(1, retried)
        // Retrying must not also count as opening the sheet.
        assertEquals(0, opened)
    }
}
