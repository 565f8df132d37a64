/*
 * Renders the takings card from a TotalTakingsState holding "€7.00" over 2 EUR transactions, then
 * checks that the amount and the count text are both displayed.
 */
package uk.co.lorrolio.telriro.homepage.presentation.screen

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.homepage.TotalTakingsEntity
import com.ui.dojo.theme.DojoTheme
import homepage.state.TotalTakingsState
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/** J10: Home's takings card shows the day's net sales and its number of transactions (its body is ComposeContentLambda's). */
@RunWith(RobolectricTestRunner::class)
class TotalTakingsCardTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun cardShowsNetSalesAndCount() {
        // The amount is already a formatted string, and the card is expected to show it unchanged.
        val state = TotalTakingsState(TotalTakingsEntity("€7.00", 2, CurrencyType.EUR))
        // The card is rendered inside DojoTheme with a plain Modifier, a white colour and a click
        // lambda that does nothing.
        compose.setContent { DojoTheme { totalTakingsCard(Modifier, Color.White, {}, state) } }
        compose.onNodeWithText("€7.00").assertIsDisplayed()
        // A count of 2 appears as "2 transactions".
        compose.onNodeWithText("2 transactions").assertIsDisplayed()
    }
}
