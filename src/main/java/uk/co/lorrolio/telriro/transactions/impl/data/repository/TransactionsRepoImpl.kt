/*
 * Serves the transaction screens over GraphQL: it polls for new transactions, runs paged searches
 * and sends face-to-face refunds, remote refunds and reversals. Each method builds an Apollo query
 * or mutation from its request entity and executes it through safeExecute or safeExecuteMutation.
 * The result is then converted by LandingLambda for polling, or otherwise by a
 * TransactionsRepoMapper whose numeric id picks the response type. The search uses map, because
 * its mapper returns the entity itself. The refund and reversal calls use flatMap, because their
 * mapper returns a success or error result of its own.
 */
package uk.co.lorrolio.telriro.transactions.impl.data.repository

import app.subject.SubjectHolder
import transactiondetails.TransactionDetailsEventsRepo
import app.constants.Results
import app.funding.FaceToFaceRefundTransactionMutation
import app.funding.RefundTransactionMutation
import app.funding.ReverseTransactionMutation
import app.graphql.PollTransactionsQuery
import app.graphql.TransactionSearchQuery
import app.graphql.input.PollTransactionSearchInput
import app.interop.CompatibilityAdapter
import app.payment.ParamsTransactions
import app.payment.RefundRequestEntity as RefundRequest
import app.payment.ReverseRequestEntity as ReverseRequest
import app.payment.TransactionPagedSearchInputEntity as TransactionPagedSearchInput
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import logging2.Logger2
import uk.co.lorrolio.telriro.coreentity.extensions.flatMap
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutation
import uk.co.lorrolio.telriro.data.mapper.PaymentStatusMapper
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.LandingLambda
import app.payment.TransactionsSearchResultEntity
import uk.co.lorrolio.telriro.domain.entity.transactions.PaymentStatusEntity
import uk.co.lorrolio.telriro.transactions.impl.data.repository.PreAuthRepoImpl as TransactionsDependencyHolder

class TransactionsRepoImpl internal constructor(
        private val dependencyHolder: TransactionsDependencyHolder,
        private val apolloClient: ApolloClient,
        private val converter: CompatibilityAdapter,
        mapper: PaymentStatusMapper) : TransactionDetailsEventsRepo {

    /** Raised (true) when a refund, reversal or pre-auth result changed a transaction. */
    override val events = SubjectHolder()

    /** The pre-authorisation repository: collections and releases go through it. */
    internal val mapper: TransactionsDependencyHolder
        get() = dependencyHolder

    /**
     * Returns the Boolean that LandingLambda produces from the poll response. The filters come
     * from the same ParamsTransactions conversion used elsewhere for the list.
     */
    suspend fun getTransactionsListPolling(params: ParamsTransactions, timeInIso: String?): Results<Boolean> {
        val transactionQuery = CompatibilityAdapter.toTransactionQuery(params)

        Logger2.d("Polling transactions list")

        // A null timeInIso becomes Optional.Absent, so the field is left out of the GraphQL input
        // rather than sent as an explicit null.
        val pollTransactionsQuery: PollTransactionsQuery = PollTransactionsQuery(PollTransactionSearchInput(
                transactionQuery,
                if (timeInIso == null) Optional.Absent else Optional.Present(timeInIso)))

        return apolloClient.query(pollTransactionsQuery)
                .safeExecute()
                .map(LandingLambda(7))
    }

    /**
     * Mapper id 3 turns the search response into date groups, totals and paging cursors.
     */
    suspend fun getTransactionsSearchResult(params: TransactionPagedSearchInput): Results<TransactionsSearchResultEntity> {
        return apolloClient.query(TransactionSearchQuery(CompatibilityAdapter.toSearchQuery(params)))
                .safeExecute()
                .map(TransactionsRepoMapper(this, 3))
    }

    /**
     * flatMap lets a response carrying the failure fragment become an error result even though the
     * call itself succeeded. Mapper id 0 reads the face-to-face refund fields.
     */
    suspend fun sendFaceToFaceRefundRequest(request: RefundRequest): Results<PaymentStatusEntity> =
        apolloClient.mutation(FaceToFaceRefundTransactionMutation(
                transactionId = request.transactionId,
                amount = request.amount,
                locationId = request.locationId,
                refundReason = request.refundReason,
                notes = request.notes))
                .safeExecuteMutation()
                .flatMap(TransactionsRepoMapper(this, 0))

    /**
     * Same flow as the face-to-face refund, but mapper id 1 reads the remote refund result.
     */
    suspend fun sendRemoteRefundRequest(request: RefundRequest): Results<PaymentStatusEntity> =
        apolloClient.mutation(RefundTransactionMutation(
                transactionId = request.transactionId,
                amount = request.amount,
                locationId = request.locationId,
                refundReason = request.refundReason,
                notes = request.notes))
                .safeExecuteMutation()
                .flatMap(TransactionsRepoMapper(this, 1))

    /**
     * Only the transaction and location ids are sent. Mapper id 2 reads either the reversal
     * outcome or its failure outcome.
     */
    suspend fun sendReverseRequest(request: ReverseRequest): Results<PaymentStatusEntity> =
        apolloClient.mutation(ReverseTransactionMutation(request.transactionId, request.locationId))
                .safeExecuteMutation()
                .flatMap(TransactionsRepoMapper(this, 2))
}
