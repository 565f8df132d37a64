package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list

import app.spending.entity.SpendingBalanceEntity
import app.payment.model.BankAccountEntity
import kotlinx.coroutines.flow.Flow
import app.spending.SpendingUiTransactionItem

/**
 * Starts all false or null; the view model fills each field from its own coroutine.
 */
internal data class SpendingTransactionState(
    val isLoading: Boolean,
    val isCardFrozen: Boolean,
    val isSendMoneyEnabled: Boolean,
    val bankAccount: BankAccountEntity?,
    val balance: SpendingBalanceEntity?,
    val transactions: Flow<*>?,
    val selectedTransaction: SpendingUiTransactionItem?
)
