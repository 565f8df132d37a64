/*
 * Turns each Apollo cardholder-details response into a holder and passes it to the downstream
 * collector, one output per response. A response that contains a transaction becomes a
 * SuccessResult of CardholderDetails. Any other response becomes an ErrorResult built from the
 * first GraphQL error message.
 */
package uk.co.lorrolio.telriro.transactions.impl.data.repository

import com.apollographql.apollo3.api.ApolloResponse
import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.graphql.CardHolderDetailsData
import app.payment.CardholderDetailsEntity as CardholderDetails
import kotlinx.coroutines.flow.FlowCollector

internal class CardholderDetailsCollector(
    private val downstream: FlowCollector<ConstantsHolder<CardholderDetails?>>,
    private val repository: TransactionDetailsRepoImpl
): FlowCollector<ApolloResponse<CardHolderDetailsData>> {
    override suspend fun emit(response: ApolloResponse<CardHolderDetailsData>) {
        val result = with(repository.mapper) {
            // Success needs only the transaction itself. If cardholderDetails, billingAddress or
            // shippingAddress are absent, the matching fields are simply null, so a response
            // holding only a bare transaction yields an entity with every field null.
            if (response.data?.transaction != null) {
                val rawData = response.data?.transaction
                SuccessResult(
                    CardholderDetails(
                        name = rawData?.cardholderDetails?.name,
                        emailAddress = rawData?.cardholderDetails?.emailAddress,
                        phoneNumber = rawData?.cardholderDetails?.phoneNumber,
                        billingAddress = rawData?.billingAddress?.formattedAddress,
                        shippingAddress = rawData?.shippingAddress?.address?.formattedAddress,
                        deliveryNotes = rawData?.shippingAddress?.deliveryNotes
                    )
                )
            } else {
                // When errors is null or empty, the exception carries a null message.
                ErrorResult(UnsupportedOperationException(response.errors?.firstOrNull()?.message), true)
            }
        }
        downstream.emit(result)
    }

}
