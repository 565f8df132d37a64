/*
 * Describes the DeleteBusinessFundingDocument mutation. It carries a customer ID and a document ID
 * and writes both as JSON variables, customerId first. It returns
 * DeleteFundingDocumentMutationAdapter to read the reply into DeleteBusinessFundingDocumentData.
 * Apollo uses serializeVariables while building the request and adapter() while parsing the
 * response.
 */
package app.funding

import app.graphql.dataField
import app.graphql.adapter3.DeleteFundingDocumentMutationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteBusinessFundingDocumentMutation(
    val customerId: String,
    val documentId: String,
) : Mutation<DeleteBusinessFundingDocumentData> {
    override fun id(): String =
        "1738bc5671088606a37b4d3b33a449e859bbaab41e18da293fd7daabddeabe57"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "DeleteBusinessFundingDocument"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.apply {
            name("customerId")
            StringAdapter.toJson(this, customScalarAdapters, customerId)
            name("documentId")
            // The document declares documentId as String! rather than ID!. Both values still go
            // through StringAdapter, so each is sent as a JSON string.
            StringAdapter.toJson(this, customScalarAdapters, documentId)
        }
    }

    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<DeleteBusinessFundingDocumentData> {
        return DeleteFundingDocumentMutationAdapter.obj()
    }

    companion object {
        const val OPERATION_DOCUMENT: String = "mutation DeleteBusinessFundingDocument(\$customerId: ID!, \$documentId: String!) { deleteBusinessFundingDocument(customerId: \$customerId, documentId: \$documentId) { __typename documentId } }"
    }
}
