/*
 * Sends pre-authorisation collect and release GraphQL mutations through Apollo and turns each
 * response into a payment status. Each request method builds its mutation from the request's ids
 * (and, for collects, the amount), runs it with safeExecuteMutation, and passes the response data
 * to a PreAuthResultMapper whose kind number picks the parsing branch. Payment-link calls use map
 * with the mapper's toPaymentStatus. The other two use flatMap and come back through
 * mapResponseError, so each mapper's kind must match its mutation's data type.
 */
package uk.co.lorrolio.telriro.transactions.impl.data.repository

import app.constants.ConstantsHolder
import app.constants.SuccessResult
import app.dispatch2.CommonUtils
import app.funding.CollectPaymentLinkPreAuthMutation
import app.funding.CollectPreAuthMutation
import app.funding.ReleasePaymentLinkPreAuthMutation
import app.funding.ReleasePreAuthMutation
import app.graphql.input.CollectPaymentLinkInput
import app.graphql.input.ReversalPaymentLinkInput
import app.payment.CollectionRequestEntity as CollectionRequest
import app.payment.ReleaseRequestEntity as ReleaseRequest
import com.apollographql.apollo3.ApolloClient
import logging2.Logger2
import uk.co.lorrolio.telriro.coreentity.extensions.flatMap
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutation
import uk.co.lorrolio.telriro.data.mapper.PaymentStatusMapper
import uk.co.lorrolio.telriro.domain.entity.transactions.PaymentStatusEntity

internal class PreAuthRepoImpl(
    private val apolloClient: ApolloClient,
    val mapper: PaymentStatusMapper,
) {

    // Collect and Release requests for transactions created from a payment-link
    suspend fun sendPaymentLinkCollectionRequest(request: CollectionRequest) =
        apolloClient.mutation(
            CollectPaymentLinkPreAuthMutation(
                request.locationId,
                CollectPaymentLinkInput(request.amount, request.transactionId)
            )
        )
            .safeExecuteMutation()
            .map(PreAuthResultMapper<PaymentStatusEntity>(this, 0))

    /**
     * Kind 1 makes the result mapper cast the data to ReversalPaymentLinkData, so it must stay
     * paired with this mutation.
     */
    suspend fun sendPaymentLinkReleaseRequest(request: ReleaseRequest) =
        apolloClient.mutation(
            ReleasePaymentLinkPreAuthMutation(
                request.locationId,
                ReversalPaymentLinkInput(request.transactionId)
            )
        )
            .safeExecuteMutation()
            .map(PreAuthResultMapper<PaymentStatusEntity>(this, 1))

    // Collect and Release requests for transactions not created from a payment-link
    suspend fun sendTransactionCollectionRequest(request: CollectionRequest) =
        apolloClient.mutation(
            CollectPreAuthMutation(
                request.transactionId,
                request.amount,
                request.locationId
            )
        )
            .safeExecuteMutation()
            .flatMap(PreAuthResultMapper<ConstantsHolder<PaymentStatusEntity>>(this, 3))

    /**
     * Kind 2 is the release branch; the collect call uses 3, which reaches the mapper's else
     * branch.
     */
    suspend fun sendTransactionReleaseRequest(request: ReleaseRequest) =
        apolloClient.mutation(
            ReleasePreAuthMutation(
                request.transactionId,
                request.locationId
            )
        )
            .safeExecuteMutation()
            .flatMap(PreAuthResultMapper<ConstantsHolder<PaymentStatusEntity>>(this, 2))

    /**
     * Both branches return SuccessResult, so a response with no outcome still succeeds and carries
     * the mapper's status for "UNKNOWN". The detail only feeds the log line.
     */
    fun mapResponseError(rawValue: String?, detail: String?): SuccessResult<PaymentStatusEntity> {
        return if (rawValue != null)
            SuccessResult(mapper.fromRawValue(rawValue))
        else {
            Logger2.error(CommonUtils.concatTwoStrings("PreAuth Error: ", detail))
            SuccessResult(mapper.fromRawValue("UNKNOWN"))
        }
    }
}
