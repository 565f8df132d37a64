/*
 * Builds a transactions CSV download for the last applied filter. The customer is loaded first,
 * and only within the mapping of that result is the current user read, a query built from the
 * filter, the customer and the user id, and the download started. The repository call's result
 * becomes the returned ConstantsHolder<Unit>.
 */
package uk.co.lorrolio.telriro.transactions.impl.domain.interactor

import app.constants.ConstantsHolder
import transactionquery.TransactionQueryFactory
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessResult
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.transactions.impl.data.repository.TransactionsDownloaderImpl
import uk.co.lorrolio.telriro.transactions.impl.domain.entity.TransactionsFilter

class DownloadTransactionsInteractor(
    private val transactionsRepository: TransactionsDownloaderImpl,
    private val csvBuilder: TransactionQueryFactory,
    private val accountInteractor: CustomerLoader,
    private val userInteractor: UserInteractorImpl
) {

    suspend fun downloadCsv(lastFilter: TransactionsFilter): ConstantsHolder<Unit> {
        val customers = accountInteractor.loadCustomers()
        return customers.mapSuccessResult { customer ->
            val user = userInteractor.getUser().getOrNull()
            // The user lookup is soft: if getUser yields no value, uniqueUserId is passed as null
            // rather than stopping the download.
            val csvQueryParam = csvBuilder.createQuery(
                filter = lastFilter, customer = customer, uniqueUserId = user?.uid
            )
            transactionsRepository.downloadCsvGraphQL(params = csvQueryParam)
        }
    }
}
