/*
 * Checks which NavigationEvent SpendingLoadingStateViewModel publishes when it opens, before and
 * after the security questions are answered. Each call to opening builds a new view model over the
 * same repository, so the second one sees the backend's state after the answers.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.loading

import androidx.test.core.app.ApplicationProvider
import app.navigation4.ActivationComplete
import app.navigation4.ActivationFailed
import app.navigation4.NavigationEvent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spending.wiring.SpendingRepositoryBinder
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.spending.impl.data.network.request.KbaRequest
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingApiOf
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingRepositoryOf

/** J110: the spending area opens on the state the card service gives: a card in use whose security questions aren't answered, the questions (ActivationFailed); the card home once they are. */
@RunWith(RobolectricTestRunner::class)
class SpendingLoadingStateViewModelTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val api = spendingApiOf(backend.url() + "rest/")
    /**
     * With no state argument, spendingRepositoryOf uses its default SpendingRepositoryState, which
     * the test never reads.
     */
    private val repository = spendingRepositoryOf(api, ApplicationProvider.getApplicationContext())

    @After
    fun stop() {
        backend.close()
    }

    /**
     * Nothing is called on the view model, so its load starts on its own. opening only waits for
     * resultEvents to hold a value.
     */
    private fun opening(): NavigationEvent = SpendingLoadingStateViewModel(SpendingRepositoryBinder(repository)).let { viewModel ->
        awaitOnMain { viewModel.resultEvents.value }
    }

    @Test
    fun areaOpensOnTheCardState() = runBlocking {
        // The event's toString is the failure message, so an unexpected event is named in the
        // report.
        opening().let { assertTrue(it.toString(), it is ActivationFailed) }
        api.submitKba(KbaRequest("Rex", "What was the name of your first pet?", "Bristol", "In which town were you born?", "Mini", "What was your first car?"))
        // assertSame checks identity, so ActivationComplete must be one shared object.
        assertSame(ActivationComplete, opening())
    }
}
