/*
 * Acts as a one-argument function whose job is fixed by caseIndex: case 0 turns a search result
 * into a takings entity via toTakingsEntity, and other cases add cashback rows to a lazy list.
 * Each case casts capturedState and input unchecked, so a mismatched pair throws
 * ClassCastException.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import cashback.UiCashbackState
import app.payment.TransactionsSearchResultEntity as TransactionsSearchResult
// Case 0 maps a search result for the view model; any other case fills the cashback details list.
class CashbackDetailsListBuilder(private val capturedState: Any, private val caseIndex: Int) :
    (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (this.caseIndex) {
            0 -> return toTakingsEntity(
                (capturedState as CashbackDetailsViewModel),
                (input as TransactionsSearchResult)
            )

            else -> {
                val lazyListScope: LazyListScope = input as LazyListScope
                val event: UiCashbackState = capturedState as UiCashbackState
                // Rows appear in the order they are added: section 0, section 1, one row per sales
                // breakdown item, then section 2.
                lazyListScope.item(content = {
                    CashbackItemContent(
                        event,
                        0
                    )
                })
                lazyListScope.item(content = {
                    CashbackItemContent(
                        event,
                        1
                    )
                })
                val breakdownItems = event.sales.breakdownItem
                // An empty breakdown adds no rows, so section 2 follows section 1 directly.
                lazyListScope.items(breakdownItems) { breakdownItem ->
                    BreakdownItemRow(breakdownItem)
                }
                lazyListScope.item(content = {
                    CashbackItemContent(
                        event,
                        2
                    )
                })
            }
        }
        // Only the list case gets here, because case 0 returns the mapped entity directly.
        return Unit
    }
}
