/*
 * Builds an EmailReceiptViewModel from the current session. Each create() call makes a new
 * ReceiptRepositoryImpl on the session's Apollo client and wraps it in
 * ReceiptRepositoryTaggedWrapper. That wrapper is paired with the session's analytics tracker and
 * the given transaction details.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.co.lorrolio.telriro.SessionHolder
import uk.co.lorrolio.telriro.TelriroComponentImpl
import uk.co.lorrolio.telriro.transactions.impl.data.repository.ReceiptRepositoryImpl
import wrappers.ReceiptRepositoryTaggedWrapper

class EmailReceiptViewModelFactory(
    private val component: SessionHolder,
    private val details: TransactionDetails
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The session component is read when create() runs, not when the factory is built.
        val trans = component.sessionComponent
        // trans.module must be a TelriroComponentImpl, or this cast throws.
        val receiptRepository = ReceiptRepositoryImpl(
            apolloClient = (trans.module as TelriroComponentImpl).component.apolloClientProvider.get()
        )

        return EmailReceiptViewModel(
            interactor = ReceiptRepositoryTaggedWrapper(repository = receiptRepository),
            tracker = trans.component.analyticsTrackerProvider.get(),
            details = details
        ) as T
    }
}
