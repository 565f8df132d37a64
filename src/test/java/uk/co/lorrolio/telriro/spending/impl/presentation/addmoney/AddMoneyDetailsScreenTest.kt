/*
 * Renders AddMoneyDetailsScreen under Compose, using a view model that reads bank details from the
 * same SpendingRepositoryState the repository fills, then checks the IBAN text and the Done
 * action. The order matters. The repository's profile read fills the state, and the view model
 * must show a bank account, before setContent runs, so the account is already there when the
 * screen first composes. Events from the screen's callback are collected in a list, so the test
 * also checks that no other event is emitted.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.addmoney

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.navigation4.AddMoneyDone
import app.navigation4.NavigationEvent
import com.ui.dojo.theme.DojoTheme
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spending.wiring.SpendingRepositoryWrapper
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkConnected
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryState
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingApiOf
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingRepositoryOf

// J116: the top-up details screen shows the card account's IBAN once the profile is read; Done closes add money.
@RunWith(RobolectricTestRunner::class)
class AddMoneyDetailsScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private val backend = BackendStandIn.start(0, Store.seeded())
    private val state = SpendingRepositoryState()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val repository = spendingRepositoryOf(spendingApiOf(backend.url() + "rest/"), context, state)

    @After
    fun stop() {
        backend.close()
    }

    @Test
    fun detailsShowTheAccountAndDoneCloses() {
        // SpendingRepositoryWrapper gets the state, not the repository, so the view model sees
        // only what the repository writes into that state.
        val viewModel = AddMoneyViewModel(SpendingRepositoryWrapper(state))
        val events = mutableListOf<NavigationEvent>()
        // runBlocking holds the test thread until the profile read has finished writing into the
        // state.
        runBlocking { repository.getUserState() }
        // Blocks until the view model reports a bank account, so the screen composes with it
        // already present.
        awaitOnMain { viewModel.state.value?.bankAccount }
        compose.setContent { DojoTheme { AddMoneyDetailsScreen(viewModel, NetworkConnected) { events += it } } }

        compose.onNodeWithText("GB29NWBK60161331926819").assertExists()
        // The Done button is found by its string resource, so the test follows the current
        // wording.
        compose.onNodeWithText(context.getString(R.string.card_add_money_note_done_action)).performClick()
        // waitForIdle lets the click's callback run before events is checked.
        compose.waitForIdle()

        // Exactly one AddMoneyDone is expected, so a second emission or any other event fails the
        // list comparison.
        assertEquals(listOf<NavigationEvent>(AddMoneyDone), events)
    }
}
