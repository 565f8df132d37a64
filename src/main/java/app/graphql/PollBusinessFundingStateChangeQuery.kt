/*
 * Describes a GraphQL query that asks whether a customer's business funding state has changed,
 * returning only the hasStateChanged flag. The customer id and a request input object are written
 * as variables. PollBusinessFundingStateChangeAdapter decodes the reply into
 * PollBusinessFundingStateChangeData.
 */
package app.graphql

import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter4.PollBusinessFundingStateChangeAdapter
import app.graphql.adapters2.DorvoNexEnumAdapters
import app.graphql.input.HasBusinessFundingStateChangedRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

data class PollBusinessFundingStateChangeQuery(
    val customerId: String,
    val hasBusinessFundingStateChangedRequest: HasBusinessFundingStateChangedRequest,
) : Query<PollBusinessFundingStateChangeData> {

    companion object {
        const val OPERATION_ID = "0252163d81cf403a10cb1eaca8a80534d30ed3070e16fd971590f539a58efd5f"
        val QUERY_DOCUMENT: String
            get() = "query pollBusinessFundingStateChange(\$customerId: ID!, \$hasBusinessFundingStateChangedRequest: HasBusinessFundingStateChangedRequest!) { pollBusinessFundingStateChange(customerId: \$customerId, hasBusinessFundingStateChangedRequest: \$hasBusinessFundingStateChangedRequest) { hasStateChanged } }"
        /**
         * Unlike the other operations, this name starts in lowercase, matching the query name in
         * the document.
         */
        const val OPERATION_NAME = "pollBusinessFundingStateChange"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The request input object is serialized through an unbuffered object adapter taken from
     * DorvoNexEnumAdapters. The keys written here must match the variable names declared in the
     * document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, customerId)
        writer.name("hasBusinessFundingStateChangedRequest")
        DorvoNexEnumAdapters.hasBusinessFundingStateChangedRequestAdapter.obj(false).toJson(writer, customScalarAdapters, hasBusinessFundingStateChangedRequest)
    }

    override fun rootField() = dataField("Query")

    override fun adapter(): Adapter<PollBusinessFundingStateChangeData> = PollBusinessFundingStateChangeAdapter.obj(false)
}
