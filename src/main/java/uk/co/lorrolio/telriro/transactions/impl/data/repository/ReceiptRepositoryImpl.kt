/*
 * Runs two receipt mutations through the ApolloClient as one-shot suspend calls, each returning a
 * single ConstantsHolder rather than a flow.
 */
package uk.co.lorrolio.telriro.transactions.impl.data.repository

import com.apollographql.apollo3.ApolloClient
import app.constants.ConstantsHolder
import app.funding.CreateReceiptToken
import app.funding.CreateReceiptTokenMutation
import app.funding.SendReceiptMutation
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.coreentity.extensions.toUnit
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutation
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutationWithErrors

internal class ReceiptRepositoryImpl (private val apolloClient: ApolloClient) {
    suspend fun getReceipt(locationId: String, transactionId: String): ConstantsHolder<CreateReceiptToken> {
        val mutation = CreateReceiptTokenMutation(
            locationId = locationId,
            transactionId = transactionId
        )
        // The holder from safeExecuteMutation is mapped down to the createReceiptToken field of
        // the mutation data.
        return apolloClient.mutation(mutation)
            .safeExecuteMutation()
            .map { it.createReceiptToken }
    }

    suspend fun sendEmailReceipt(locationId: String, transactionId: String, emailAddress: String): ConstantsHolder<Unit> {
        val mutation = SendReceiptMutation(
            locationId = locationId,
            transactionId = transactionId,
            emailAddress = emailAddress
        )
        // This call goes through safeExecuteMutationWithErrors, and toUnit drops the payload. The
        // caller therefore gets a ConstantsHolder<Unit> with none of the mutation's returned data.
        return apolloClient.mutation(mutation)
            .safeExecuteMutationWithErrors()
            .toUnit()
    }
}
