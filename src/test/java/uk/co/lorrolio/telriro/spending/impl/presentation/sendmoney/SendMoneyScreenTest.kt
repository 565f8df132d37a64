/*
 * Drives the send-money amount screen from end to end. After the questions are answered and the
 * profile and balance are read, the test waits for the view model to hold a positive balance and
 * the merchant's account. It then types an amount and a reference, taps the transfer button, and
 * checks both the emitted event and the balance in the backend's store. SendMoneyViewModel is
 * built from wrappers over the shared state, a SettingsStore over SendMoneyRepositoryImpl for the
 * transfer, and a binder over the repository. The store is a field so the test can read the
 * balance after the transfer.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.navigation4.GoToError
import app.navigation4.NavigationEvent
import com.google.android.gms.internal.measurement.E1_2
import com.google.mlkit.common.sdkinternal.b_2
import com.ui.dojo.theme.DojoTheme
import kotlinx.coroutines.runBlocking
import mapping.TransferMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.SettingsStore
import spending.wiring.SpendingRepositoryBinder
import spending.wiring.SpendingRepositoryWrapper
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkConnected
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.spending.impl.data.network.request.KbaRequest
import uk.co.lorrolio.telriro.spending.impl.data.repository.SendMoneyRepositoryImpl
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryState
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingApiOf
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingRepositoryOf
import uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.status.SendMoneyStatus

/**
 * J117: the send money screen shows the merchant's own account the money goes to; the amount and reference typed go
 * out by bank transfer; the success status is next.
 */
@RunWith(RobolectricTestRunner::class)
class SendMoneyScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val api = spendingApiOf(backend.url() + "rest/")
    private val state = SpendingRepositoryState()
    private val repository = spendingRepositoryOf(api, context, state)

    @After
    fun stop() {
        backend.close()
    }

    @Test
    fun typedTransferIsSent() {
        runBlocking {
            api.submitKba(KbaRequest("Rex", "What was the name of your first pet?", "Bristol", "In which town were you born?", "Mini", "What was your first car?"))
            repository.getUserState()
            // The balance is fetched before the view model is built, and the wait below checks
            // that the view model has picked up a positive amount.
            repository.fetchBalance("", "")
        }
        // Joined as the app's view model factory (SwitchingProvider) joins it.
        val viewModel = SendMoneyViewModel(
            SpendingRepositoryWrapper(state), SpendingRepositoryWrapper(state), SettingsStore(SendMoneyRepositoryImpl(api, TransferMapper())),
            SpendingRepositoryBinder(repository), E1_2(), b_2(false),
        )
        val events = mutableListOf<NavigationEvent>()
        compose.setContent { DojoTheme { SendMoneyEnterAmountScreen(NetworkConnected, { events += it }, viewModel) } }
        // takeIf turns a zero balance into null, so the wait goes on until transactionRef exists
        // with a balance above zero.
        awaitOnMain { viewModel.transactionRef?.takeIf { it.balance > 0 } }
        // The money goes to the merchant's own account, as the card's profile names it.
        awaitOnMain { viewModel.state.value?.merchantBankAccount }
        compose.onNodeWithText("Harbour Coffee Ltd").assertExists()

        // The text fields are taken in screen order, the amount first and the reference second, so
        // reordering them breaks this test.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("250")
        fields[1].performTextInput("Rent")
        // The button is tapped only once the view model enables confirming, so the click does not
        // land on a disabled button.
        awaitOnMain { viewModel.state.value?.takeIf { it.isConfirmEnabled } }
        // performScrollTo runs first so the button is on screen when it is clicked.
        compose.onNodeWithText(context.getString(R.string.card_send_money_transfer_action)).performScrollTo().performClick()

        // The success status arrives as a GoToError event carrying SendMoneyStatus.Success, and it
        // must be the first event the screen emits.
        assertEquals(GoToError(SendMoneyStatus.Success), awaitOnMain { events.firstOrNull() })
        // The balance is compared with a tolerance of 0.001 for doubles. The value 984.56 depends
        // on both the seeded balance and the 250 typed above, so changing either means changing
        // this figure.
        assertEquals(984.56, (store.`object`("spending")["balance"] as Number).toDouble(), 0.001)
    }
}
