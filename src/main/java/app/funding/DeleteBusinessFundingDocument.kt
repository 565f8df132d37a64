/*
 * Holds the deleteBusinessFundingDocument result: the GraphQL __typename and the returned
 * documentId.
 */
package app.funding

data class DeleteBusinessFundingDocument(
    val typename: String,
    val documentId: String,
) {
    override fun toString(): String {
        return "DeleteBusinessFundingDocument(__typename=$typename, documentId=$documentId)"
    }
}
