/*
 * Wraps the deleteBusinessFundingDocument field as the mutation's top-level data. toString prints
 * it under the short label Data.
 */
package app.funding

import com.apollographql.apollo3.api.Mutation

data class DeleteBusinessFundingDocumentData(
    val deleteBusinessFundingDocument: DeleteBusinessFundingDocument,
) : Mutation.Data {
    override fun toString(): String {
        return "Data(deleteBusinessFundingDocument=$deleteBusinessFundingDocument)"
    }
}
