/*
 * Holds the transaction details UI state, which starts loading with an empty item list and no
 * error.
 */
package app.details.state

import app.transaction.details.UiTransactionDetailsItemEntity as TransactionDetailsEntity
import app.presets.OnceValue

data class TransactionDetailsState(
    val isLoading: Boolean = true,
    val transactionDetailsEntityList: List<TransactionDetailsEntity> = listOf(),
    val error: OnceValue<Throwable>? = null,
)
