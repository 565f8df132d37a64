package uk.co.lorrolio.telriro.transferreference.impl.edit.data

import com.apollographql.apollo3.ApolloClient
import transfer.reference.UpdateTransferReferenceMutation
import app.constants.ErrorResult
import uk.co.lorrolio.telriro.coreentity.extensions.isFailure
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutation

/**
 * Repository which is responsible for updating the transfer reference.
 */
internal class TransferReferenceEditRepositoryImpl(private val apolloClient: ApolloClient) {

    /**
     * Updates the transfer reference for the given customer and location id
     *
     * @throws [UnsupportedOperationException] if the mutation fails
     */
    suspend fun updateTransferReference(customerId: String, locationId: String, reference: String) {
        // Failures come back as a result, and are rethrown below as UnsupportedOperationException.
        val result = apolloClient.mutation(UpdateTransferReferenceMutation(customerId, locationId, reference)).safeExecuteMutation()
        if (result.isFailure) {
            // Reaching this line means isFailure was true, so the result is cast to ErrorResult. A
            // throwable without a message becomes an empty message.
            throw UnsupportedOperationException((result as ErrorResult).error.message ?: "")
        }
    }
}
