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
}
