/*
 * Draws one lazy-list row of the cashback screen, chosen by kind: 0 shows the transaction count
 * and total, 1 the sales amount, and any other value the refunds shown as negative.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cashback.UiCashbackState

class CashbackItemContent(
    val state: UiCashbackState,
    val kind: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (kind) {
            0 -> CashbackSummary(state.totalTransactionCount, state.totalAmount)
            1 -> CashbackAmountRow(state.sales)
            else -> CashbackAmountRow(state.refunds, isNegative = true)
        }
    }
}
