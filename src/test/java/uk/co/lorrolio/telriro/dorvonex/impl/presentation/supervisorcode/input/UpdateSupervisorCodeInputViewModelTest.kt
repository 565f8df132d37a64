/*
 * Drives UpdateSupervisorCodeInputViewModel against a local backend that holds a seeded Store,
 * reached through an Apollo client at the backend's url. The tests write both code fields straight
 * into mutableState, call onConfirmClick, and then read what the backend stored or watch the UI
 * state and events. Because the view model does its work on the main looper, the success path
 * moves Robolectric's main looper clock forward one second at a time until the update is stored
 * and the confirm field is cleared. The failure loop moves the clock in 100 ms steps while it
 * collects eventFlow.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.mapper.PaymentMapper
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.google.mlkit.common.sdkinternal.b_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexSettingsRepoImpl
import uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.UpdateSupervisorCodeInteractor
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.NavigateToCompleteEvent
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.SupervisorCodeEvent
import java.time.Duration
import kotlinx.coroutines.launch

/** J84: a new supervisor code typed twice is sent for the card machine, and the screen moves on. */
@RunWith(RobolectricTestRunner::class)
class UpdateSupervisorCodeInputViewModelTest {
    /**
     * Each test instance gets a freshly seeded store, so updates made in one test are not seen by
     * another.
     */
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    /**
     * The path local/graphql is appended to the backend's url to form the endpoint.
     */
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Closing the client and then the backend releases both of them after every test.
     */
    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun matchingCodesReachTheMachine() {
        // terminalId term-loc-1-1 is the id that both the stored update and the machine record
        // must carry.
        val route = SavedStateHandle(
            mapOf("locationId" to "loc-1", "terminalId" to "term-loc-1-1", "modelId" to "model-go-2", "serialNumber" to "SN00041001", "dorvoNexName" to "Counter"),
        )
        val viewModel = UpdateSupervisorCodeInputViewModel(
            route, PaymentMapper(0), UpdateSupervisorCodeInteractor(DorvoNexSettingsRepoImpl(apolloClient, b_2(false))), RudderAnalyticsClient(context, "key"),
        )
        // Both fields hold the same code, so onConfirmClick takes the send path instead of opening
        // the mismatch dialog.
        viewModel.mutableState.value = viewModel.mutableState.value.copy(inputValue = "4321", confirmInputValue = "4321")

        viewModel.onConfirmClick()

        // The app polls the update's status once a second on the main thread: let the clock run.
        val sent = awaitOnMain {
            // idleFor moves the main looper's clock one second forward and runs whatever falls
            // due, so at most one poll happens on each pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Waits both for a stored update and for the cleared confirm field, so the view model
            // has finished handling the reply, not just sent the request.
            store.collection("supervisorCodeUpdates").lastOrNull()?.takeIf { viewModel.uiState.value.confirmInputValue.isEmpty() }
        }
        assertEquals("term-loc-1-1", sent["terminalId"])
        assertEquals("4321", sent["supervisorCode"])
        // The machine record itself must now carry the new code, not only the log of updates.
        assertEquals("4321", store.find("priveDex", "terminalId", "term-loc-1-1")["supervisorCode"])

        // An update the machine refuses (its status FAILED, not SUCCESS), or whose status comes back UNKNOWN (not PENDING),
        // ends in the failed completion when its status comes, not at the polling's 10-second limit.
        val events = mutableListOf<SupervisorCodeEvent>()
        // Collecting starts before the loop so that no completion event is missed; it runs in
        // viewModelScope, on the main looper that is idled below.
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { events += it } }
        // Each pair holds the code to send and the status that is then written into its stored
        // update.
        for ((code, status) in listOf("5555" to "FAILED", "6666" to "UNKNOWN")) {
            // Drops the earlier round's events, so the last event checked belongs to this round.
            events.clear()
            viewModel.mutableState.value = viewModel.mutableState.value.copy(inputValue = code, confirmInputValue = code)
            viewModel.onConfirmClick()
            // Waits for the update that carries this round's code, then overwrites its status in
            // the store for the next poll to read.
            awaitOnMain { store.collection("supervisorCodeUpdates").lastOrNull()?.takeIf { it["supervisorCode"] == code } }["status"] = status
            // uptimeMillis follows the clock that idleFor moves, so this marks the looper time at
            // which the status was changed.
            val endedAt = SystemClock.uptimeMillis()
            // Moving the clock in 100 ms steps keeps the measured wait close to the poll that read
            // the status.
            val outcome = awaitOnMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); events.lastOrNull() }
            // The message names the status and all the events, so a failure shows which round went
            // wrong.
            assertEquals("$status: $events", NavigateToCompleteEvent(false), outcome)
            // Try again on the failed completion goes back to this input: it is no longer loading.
            assertTrue("$status: still loading", !viewModel.uiState.value.isLoading)
            val waited = SystemClock.uptimeMillis() - endedAt
            // A limit of 9,000 ms, below the 10-second polling limit, tells apart an ending caused
            // by the status from an ending caused by the limit.
            assertTrue("$status: $waited ms", waited < 9_000)
        }
    }

    @Test
    fun dismissingTheMismatchClearsBothCodes() {
        val route = SavedStateHandle(
            mapOf("locationId" to "loc-1", "terminalId" to "term-loc-1-1", "modelId" to "model-go-2", "serialNumber" to "SN00041001", "dorvoNexName" to "Counter"),
        )
        val viewModel = UpdateSupervisorCodeInputViewModel(
            route, PaymentMapper(0), UpdateSupervisorCodeInteractor(DorvoNexSettingsRepoImpl(apolloClient, b_2(false))), RudderAnalyticsClient(context, "key"),
        )
        // The two codes differ, 1234 and 4321, so onConfirmClick opens the mismatch dialog.
        viewModel.mutableState.value = viewModel.mutableState.value.copy(inputValue = "1234", confirmInputValue = "4321")

        viewModel.onConfirmClick()
        // The dialog flag is checked without any looper idling, so it must already be set when
        // onConfirmClick returns.
        assertTrue(viewModel.uiState.value.showCodeMismatchDialog)
        viewModel.onCodeMismatchDialogDismiss()

        // After dismissal both fields must be empty, not only the confirm field.
        assertEquals(listOf("", ""), viewModel.uiState.value.let { listOf(it.inputValue, it.confirmInputValue) })
    }
}
