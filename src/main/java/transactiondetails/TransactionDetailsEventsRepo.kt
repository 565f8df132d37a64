package transactiondetails

import app.subject.SubjectHolder
import io.reactivex.rxjava3.core.Observable

/**
 * Where the transaction details events (refunds, reversals, pre-auth collections and releases)
 * go. A finished result screen puts true on [events]' subject; [changes] emits it, so an open
 * details screen reloads the transaction.
 */
interface TransactionDetailsEventsRepo {
    val events: SubjectHolder

    @Suppress("UNCHECKED_CAST")
    val changes: Observable<Boolean>
        get() = events.subject as Observable<Boolean>
}
