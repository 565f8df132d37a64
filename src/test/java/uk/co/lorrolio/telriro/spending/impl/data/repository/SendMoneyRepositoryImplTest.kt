/*
 * Sends two bank transfers through the repository over the backend's REST path. The first, for
 * 1000, comes back accepted as a status entity. The second, for 300, comes back as an ErrorResult
 * once the seeded balance is spent. The order matters, because the refusal depends on the first
 * transfer's effect on the fresh Store.
 */
package uk.co.lorrolio.telriro.spending.impl.data.repository

import app.constants.ErrorResult
import kotlinx.coroutines.runBlocking
import mapping.TransferMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.spending.impl.domain.entity.SendMoneyStatusEntity
import java.math.BigDecimal

/** J117: money sent out by bank transfer is accepted while the balance covers it, and refused after. */
@RunWith(RobolectricTestRunner::class)
class SendMoneyRepositoryImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    /**
     * A REST base path, unlike the GraphQL path the other tests use.
     */
    private val api = spendingApiOf(backend.url() + "rest/")
    private val repository = SendMoneyRepositoryImpl(api, TransferMapper())

    @After
    fun stop() {
        backend.close()
    }

    @Test
    fun transferIsRefusedOnceTheBalanceIsSpent() = runBlocking {
        // The status entity holds the amount as a Double, so 1000.0 is compared with the
        // BigDecimal sent.
        assertEquals(SendMoneyStatusEntity(1000.0, "GBP", "ACCEPTED"), repository.initiateTransfer(BigDecimal("1000"), "Rent").getOrNull())
        // Only the result type is checked, not the error's content.
        assertTrue(repository.initiateTransfer(BigDecimal("300"), "") is ErrorResult)
    }
}
