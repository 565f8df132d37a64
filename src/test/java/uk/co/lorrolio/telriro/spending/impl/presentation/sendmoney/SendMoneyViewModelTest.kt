/*
 * Checks SendMoneyViewModel's transfer without a screen. One test goes through onTryAgainClicked
 * and the other through the OnSubmit event, and both expect the success status and the money gone
 * from the backend's store. No questions or profile read come first, so the transfer depends only
 * on what the view model passes to SendMoneyRepositoryImpl through SettingsStore. The fifth
 * constructor argument is null here, where the screen test passes E1_2().
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.navigation4.GoToError
import com.google.mlkit.common.sdkinternal.b_2
import mapping.TransferMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.SettingsStore
import spending.wiring.SpendingRepositoryBinder
import spending.wiring.SpendingRepositoryWrapper
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.spending.impl.data.repository.SendMoneyRepositoryImpl
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryState
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingApiOf
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingRepositoryOf
import uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.status.SendMoneyStatus
import java.math.BigDecimal

/** J117: sending a transfer from the send-money screen (its try-again path; the confirm callback is left out of the build) moves the money out at the backend and opens the success status. */
@RunWith(RobolectricTestRunner::class)
class SendMoneyViewModelTest {
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    private val api = spendingApiOf(backend.url() + "rest/")
    private val state = SpendingRepositoryState()
    private val repository = spendingRepositoryOf(api, ApplicationProvider.getApplicationContext<Context>(), state)

    @After
    fun stop() {
        backend.close()
    }

    @Test
    fun confirmedTransferShowsSuccess() {
        val viewModel = SendMoneyViewModel(
            SpendingRepositoryWrapper(state), SpendingRepositoryWrapper(state), SettingsStore(SendMoneyRepositoryImpl(api, TransferMapper())),
            SpendingRepositoryBinder(repository), null, b_2(false),
        )

        // Goes straight to the transfer with 250 and the reference Rent. Building the BigDecimal
        // from a string keeps the amount exact.
        viewModel.onTryAgainClicked(BigDecimal("250"), "Rent")

        // statusEvent is awaited, not read at once, because the transfer answers asynchronously.
        assertEquals(GoToError(SendMoneyStatus.Success), awaitOnMain { viewModel.statusEvent.value })
        val spending = store.`object`("spending")
        // The backend's balance falls to the same 984.56 that the screen test expects after
        // sending 250.
        assertEquals(984.56, (spending["balance"] as Number).toDouble(), 0.001)
        // The store keeps its newest transaction last in the list, and that transaction must carry
        // the reference as its memo.
        assertEquals("Rent", (spending["transactions"] as List<*>).filterIsInstance<Map<*, *>>().last()["memo"])
    }

    /** J117: a confirmed transfer keeps the screen loading until the backend has answered it. */
    @Test
    fun confirmedTransferLoadsUntilItEnds() {
        val viewModel = SendMoneyViewModel(
            SpendingRepositoryWrapper(state), SpendingRepositoryWrapper(state), SettingsStore(SendMoneyRepositoryImpl(api, TransferMapper())),
            SpendingRepositoryBinder(repository), null, b_2(false),
        )

        // OnSubmit takes the reference first and the amount second, the reverse order of
        // onTryAgainClicked.
        viewModel.onEvent(SendMoneyContract.Event.OnSubmit("Rent", BigDecimal("250")))

        // This is read straight after onEvent, with no waiting, so the view model must have set
        // the loading flag before onEvent returns.
        assertEquals(true, viewModel.state.value?.isLoading)
        assertEquals(GoToError(SendMoneyStatus.Success), awaitOnMain { viewModel.statusEvent.value })
        // The flag must be false again once the status has arrived, so it is cleared when the
        // backend answers.
        assertEquals(false, viewModel.state.value?.isLoading)
    }
}
