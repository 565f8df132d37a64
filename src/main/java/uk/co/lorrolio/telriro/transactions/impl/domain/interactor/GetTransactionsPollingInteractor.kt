package uk.co.lorrolio.telriro.transactions.impl.domain.interactor

import transactionquery.TransactionQueryFactory
import app.constants.ErrorResult
import app.constants.Results
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.transactions.impl.data.repository.TransactionsRepoImpl
import uk.co.lorrolio.telriro.transactions.impl.domain.entity.TransactionsFilter
import kotlin.coroutines.cancellation.CancellationException

/**
 * Interactor getting transactions for polling.
 *
 * Keep in mind this retrieves
 * for a specific UID: the selected user.
 */
class GetTransactionsPollingInteractor(
    private val repository: TransactionsRepoImpl,
    private val filterMapper: TransactionQueryFactory,
    private val accountInteractor: CustomerLoader,
    private val userInteractor: UserInteractorImpl,
) {
    suspend operator fun invoke(
        pollingKey: String?,
        filter: TransactionsFilter,
        lastId: String?,
    ): Results<Boolean> {
        // Only building the query is guarded; repository failures propagate to the caller.
        val query = try {
            // Without a selected customer no query can be built, so polling returns a
            // SelectedUserNotFoundException failure instead of an error result.
            val customer = accountInteractor.loadCustomers().getOrNull()
                ?: return ErrorResult(SelectedUserNotFoundException(), true)
            // A missing user does not fail polling; the query is built with a null uid.
            val user = userInteractor.getUser().getOrNull()
            TransactionQueryFactory.createQuery(filterMapper, filter, customer, lastId, user?.uid)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception from loading the customer, loading the user or building the query is
            // returned as a result, never thrown.
            return ErrorResult(e, true)
        }
        return repository.getTransactionsListPolling(query, pollingKey)
    }

    /**
     * Being an IllegalStateException, callers catching that type also catch this.
     */
    class SelectedUserNotFoundException : IllegalStateException()
}
