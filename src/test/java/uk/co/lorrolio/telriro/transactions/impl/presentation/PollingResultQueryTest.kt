package uk.co.lorrolio.telriro.transactions.impl.presentation

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertNull
import org.junit.Test
import sun.misc.Unsafe

/**
 * J31, N10: a poll round that ends (on the poll's thread) while the merchant types in the search field leaves the typed
 * query in the list's state.
 */
class PollingResultQueryTest {
    @Test
    fun aPollResultWhileTypingKeepsTheQuery() {
        // Only the state and the poll's handler, which a poll result and a typed query touch, are set up.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val viewModel = unsafe.allocateInstance(TransactionsViewModel::class.java) as TransactionsViewModel
        fun set(name: String, value: Any) = TransactionsViewModel::class.java.getDeclaredField(name).apply { isAccessible = true }.set(viewModel, value)
        set("state", MutableStateFlow(TransactionsState(null, 0, false, true, null, false, null, null)))
        set("transactionPollingHandler", unsafe.allocateInstance(TransactionPollingHandler::class.java))
        val typing = AtomicBoolean(true)
        val poll = thread { while (typing.get()) viewModel.onPollingResult(false) }
        val lost = (0 until 200_000).map { (it % 900 + 100).toString() }
            .firstOrNull { query -> viewModel.onSearchQueryChanged(query); viewModel.state.value.searchQuery != query }
        typing.set(false)
        poll.join()
        assertNull(lost)
    }
}
