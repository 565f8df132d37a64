/*
 * Sends refund, reverse, release and collection requests to repository calls, and exposes the
 * outcome either as a raw result or as a single-emission Flow. Each of the four pre-authorisation
 * commands builds a release or collection request from StartPreAuthInputParams and sets
 * isPaymentLink to pick the link or transaction variant. It then passes the request through
 * statusOf, which calls dispatchEvent. The repository is stored untyped and cast on each use: to
 * TransactionDetailsEventsRepo for events and to TransactionsRepoImpl for dispatching.
 */
package uk.co.lorrolio.telriro.transactions.impl.domain.interactor

import com.google.android.gms.internal.mlkit_vision_barcode.A5_2
import app.constants.ConstantsHolder
import uk.co.lorrolio.telriro.domain.entity.transactions.PaymentStatusEntity
import app.payment.CollectionRequestEntity as CollectionRequest
import app.payment.RefundRequestEntity as RefundRequest
import app.payment.ReleaseRequestEntity as ReleaseRequest
import app.payment.ReverseRequestEntity as ReverseRequest
import app.subject.SubjectHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import transactiondetails.TransactionDetailsEventsRepo
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation.StartPreAuthInputParams
import uk.co.lorrolio.telriro.transactions.impl.data.repository.TransactionsRepoImpl

/**
 * Interactor dispatching transaction details events to the underlying implementation of the Repo.
 */
class TransactionDetailsEventsWrapper(transactionDetailsEventsRepo: TransactionDetailsEventsRepo) {

    /**
     * Held as Any, so every member casts it to the type it needs. An object that does not match
     * the cast a caller reaches throws ClassCastException at that call.
     */
    val wrapped: Any = transactionDetailsEventsRepo

    /** The details-changed signal the result screens raise when they are done. */
    val events: SubjectHolder
        get() = (wrapped as TransactionDetailsEventsRepo).events

    /**
     * Chooses the call by the event's runtime type. Refunds split on isFaceToFace, while release
     * and collection split on isPaymentLink and go through repo.mapper. Reverse and refund go to
     * the repository directly, and any other event type throws NoWhenBranchMatchedException.
     */
    suspend fun dispatchEvent(event: A5_2): ConstantsHolder<PaymentStatusEntity> {
        val repo = wrapped as TransactionsRepoImpl
        return when (event) {
            is RefundRequest -> if (event.isFaceToFace) {
                repo.sendFaceToFaceRefundRequest(event)
            } else {
                repo.sendRemoteRefundRequest(event)
            }

            is ReverseRequest -> repo.sendReverseRequest(event)
            is ReleaseRequest -> if (event.isPaymentLink) {
                repo.mapper.sendPaymentLinkReleaseRequest(event)
            } else {
                repo.mapper.sendTransactionReleaseRequest(event)
            }

            is CollectionRequest -> if (event.isPaymentLink) {
                repo.mapper.sendPaymentLinkCollectionRequest(event)
            } else {
                repo.mapper.sendTransactionCollectionRequest(event)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** Releases the pre-authorised transaction; emits the new status once, or fails with the error. */
    fun releasePreAuthCommand(params: StartPreAuthInputParams): Flow<PaymentStatusEntity> =
        statusOf(ReleaseRequest(params.transactionId, params.locationId, isPaymentLink = false))

    /** Collects the pre-authorised amount of the transaction. */
    fun collectPreAuthCommand(params: StartPreAuthInputParams): Flow<PaymentStatusEntity> =
        statusOf(CollectionRequest(params.transactionId, params.locationId, params.amountInMinorUnits, isPaymentLink = false))

    /** Releases the pre-authorised payment link payment. */
    fun releasePreAuthLinkCommand(params: StartPreAuthInputParams): Flow<PaymentStatusEntity> =
        statusOf(ReleaseRequest(params.transactionId, params.locationId, isPaymentLink = true))

    /** Collects the pre-authorised amount of the payment link payment. */
    fun collectPreAuthLinkCommand(params: StartPreAuthInputParams): Flow<PaymentStatusEntity> =
        statusOf(CollectionRequest(params.transactionId, params.locationId, params.amountInMinorUnits, isPaymentLink = true))

    /**
     * The flow is cold, so the request is only sent when the flow is collected, and each new
     * collection sends it again. Success emits exactly one status, and an error is rethrown so the
     * collector receives it as the flow's exception.
     */
    private fun statusOf(event: A5_2): Flow<PaymentStatusEntity> = flow {
        when (val result = dispatchEvent(event)) {
            is SuccessResult -> emit(result.data)
            is ErrorResult -> throw result.error
        }
    }
}
