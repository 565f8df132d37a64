/*
 * Wraps the mutation's result, a nullable update, and prints it under the label Data.
 */
package transfer.reference

import com.apollographql.apollo3.api.Mutation

public data class UpdateTransferReferenceData(
    val transferReferenceUpdate: TransferReferenceUpdate?,
) : Mutation.Data {
    override fun toString(): String = "Data(transferReferenceUpdate=$transferReferenceUpdate)"
}
