package uk.co.lorrolio.telriro.spending.impl.presentation.transaction

import android.content.Context
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.spending.SpendingUiDateItem
import app.spending.SpendingUiTransactionItem
import app.ui.labels.LabelMapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import spending.wiring.SpendingRepositoryBinder
import standin.backend.BackendStandIn
import standin.backend.Store
import state.ListState
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingApiOf
import uk.co.lorrolio.telriro.spending.impl.data.repository.spendingRepositoryOf

/** J114: the card's transactions list by day, newest first, each day headed by its date. */
@RunWith(RobolectricTestRunner::class)
class SpendingTransactionSourceTest {
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() {
        backend.close()
    }

    @Test
    fun cardTransactionsListByDay() {
        val repository = spendingRepositoryOf(spendingApiOf(backend.url() + "rest/"), context)
        val source = SpendingTransactionSource(SpendingRepositoryBinder(repository), ListState(), LabelMapper(context.resources))

        val page = runBlocking { source.load(PagingSource.LoadParams.Refresh(null, 100, false)) } as PagingSource.LoadResult.Page

        val shown = page.data.filterIsInstance<SpendingUiTransactionItem>().map { it.transactionId }
        val seeded = (store.`object`("spending")["transactions"] as List<*>).map { (it as Map<*, *>)["transaction_id"] }
        assertEquals(seeded.toSet(), shown.toSet())
        assertEquals("sp-001", shown.first())
        assertTrue(page.data.first() is SpendingUiDateItem)
    }
}
