/*
 * Describes the CreateReceiptToken GraphQL mutation for Apollo. It holds the two IDs the server
 * needs, writes them as JSON variables, and returns the adapter that parses the reply into
 * CreateReceiptTokenData. Apollo calls serializeVariables while building the request and adapter()
 * while reading the response. The operation text in the companion selects expireAt, receiptUrl and
 * token.
 */
package app.funding

import app.graphql.dataField
import app.graphql.adapter3.CreateReceiptTokenMutationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreateReceiptTokenMutation(
    val locationId: String,
    val transactionId: String,
) : Mutation<CreateReceiptTokenData> {
    override fun id(): String = "0e98ff79165c118af50feb7f06e4bac835e3f12abf6fb8a2b309251379c1fa2a"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "CreateReceiptToken"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.apply {
            name("locationId")
            // Both IDs are written as plain JSON strings, although the document types them as ID!.
            StringAdapter.toJson(this, customScalarAdapters, locationId)
            name("transactionId")
            StringAdapter.toJson(this, customScalarAdapters, transactionId)
        }
    }

    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<CreateReceiptTokenData> {
        return CreateReceiptTokenMutationAdapter.obj()
    }

    companion object {
        const val OPERATION_DOCUMENT: String = "mutation CreateReceiptToken(\$locationId: ID!, \$transactionId: ID!) { createReceiptToken(locationId: \$locationId, transactionId: \$transactionId) { expireAt receiptUrl token } }"
    }
}
