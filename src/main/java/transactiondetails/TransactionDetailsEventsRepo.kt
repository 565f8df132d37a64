package transactiondetails

import io.reactivex.rxjava3.core.Observable

/**
 * Where the transaction details events (refunds, reversals, pre-auth collections and releases)
 * go. [changes] emits true when one of them changed a transaction, so an open details screen
 * reloads it.
 */
interface TransactionDetailsEventsRepo {
    val changes: Observable<Boolean>
}
