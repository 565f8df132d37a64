/*
 * Fetches transactions, maps them into a SpendingTransactionResult and publishes that result's
 * balance to the shared amountState before returning it. On failure the balance is reset and
 * ErrorResult(e, true) is returned.
 */
package uk.co.lorrolio.telriro.spending.impl.data.repository

import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.spending.entity.SpendingBalanceEntity
import app.spending.entity.SpendingTransactionResult

internal class GetTransactionsAction(
    private val repository: SpendingRepositoryImpl,
    private val before: String?,
    private val after: String?
) {
    suspend operator fun invoke(): ConstantsHolder<SpendingTransactionResult> {
        return try {
            val transactionsList = repository.spendingApi.getTransactions(50, before, after)
            val transactions = repository.fetchInteractor.map(transactionsList)
            repository.cacheRepository.amountState.emit(
                transactions.balance
            )

            SuccessResult(transactions)
        } catch (e: Exception) {
            // The previous balance is replaced with a (null, 0.0) entity, so amountState does not
            // keep showing the last fetched balance after a failed fetch.
            repository.cacheRepository.amountState.value = SpendingBalanceEntity(
                null, 0.0, ""
            )

            ErrorResult(e, true)
        }
    }
}
