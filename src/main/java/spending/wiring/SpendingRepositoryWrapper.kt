package spending.wiring

import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryImpl

import app.card.CardEntity
import app.payment.model.BankAccountEntity
import app.spending.entity.SpendingBalanceEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import uk.co.lorrolio.telriro.spending.api.entity.card.CardStatus
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryState

/**
 * Wraps the spending repository state in its own type; the reference never changes after
 * construction.
 */
class SpendingRepositoryWrapper(val repository: SpendingRepositoryState)
{
    /** The DI root builds it over the shared spending repository (binding 21) with a kind; the kind picks nothing here. */
    constructor(spendingRepository: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) :
        this((spendingRepository as SpendingRepositoryImpl).cacheRepository)

    /** The cached bank account details; null until the user state has been read. */
    fun getBankAccount(): BankAccountEntity? = repository.accountState.value as BankAccountEntity?

    /** Whether the selected card is frozen (suspended); a missing card counts as not frozen. */
    fun observeCardFrozen(): Flow<Boolean> =
        (repository.errorState as StateFlow<CardEntity?>).map { it?.cardStatus == CardStatus.Suspended }

    /** The card balance, as each transactions page publishes it. */
    @Suppress("UNCHECKED_CAST")
    internal fun observeBalance(): Flow<SpendingBalanceEntity?> = repository.amountState as Flow<SpendingBalanceEntity?>
}
