package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list

import app.spending.entity.SpendingBalanceEntity
import app.payment.model.BankAccountEntity
import kotlinx.coroutines.flow.Flow
import app.card.CardEntity
import uk.co.lorrolio.telriro.spending.api.entity.card.CardStatus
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
{
    /** The state with the account's bank details, as the account information collector sets them. */
    fun copy(results: BankAccountEntity?): SpendingTransactionState = copy(bankAccount = results)

    /** The state with the selected card's frozen flag: a suspended card is frozen. */
    fun copy(error: CardEntity?): SpendingTransactionState =
        copy(isCardFrozen = error?.cardStatus == CardStatus.Suspended)

    companion object {
        /**
         * A copy in which each field from isCardFrozen on whose bit is set in [mask] (bit 1 =
         * isCardFrozen ... bit 6 = selectedTransaction) keeps the value of [state], and every other
         * one takes the given value; isLoading is kept: the form the Java actions call.
         */
        @JvmStatic
        fun `copy$default`(
            state: SpendingTransactionState,
            isCardFrozen: Boolean,
            isSendMoneyEnabled: Boolean,
            bankAccount: BankAccountEntity?,
            balance: SpendingBalanceEntity?,
            transactions: Flow<*>?,
            selectedTransaction: SpendingUiTransactionItem?,
            mask: Int,
        ): SpendingTransactionState = state.copy(
            isCardFrozen = if (mask and 2 != 0) state.isCardFrozen else isCardFrozen,
            isSendMoneyEnabled = if (mask and 4 != 0) state.isSendMoneyEnabled else isSendMoneyEnabled,
            bankAccount = if (mask and 8 != 0) state.bankAccount else bankAccount,
            balance = if (mask and 16 != 0) state.balance else balance,
            transactions = if (mask and 32 != 0) state.transactions else transactions,
            selectedTransaction = if (mask and 64 != 0) state.selectedTransaction else selectedTransaction,
        )
    }
}
