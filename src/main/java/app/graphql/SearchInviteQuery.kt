/*
 * Describes the SearchInvite query, which looks up one invite by id. It selects the invite's role,
 * email and status, plus the customer's id and registered name. serializeVariables writes inviteId
 * as the query's only variable, and InviteWrapperAdapter decodes the response into InviteData. As
 * a data class, queries with the same invite id are equal.
 */
package app.graphql

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter4.InviteWrapperAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters

data class SearchInviteQuery(
    val inviteId: String
) : Query<InviteData> {
    companion object {
        const val OPERATION_ID = "b07d4b6f6b30fc59db3fbab407242c11a7a418700b0f54db6475a668bc1d4cb2"

        const val OPERATION_NAME = "SearchInvite"

        const val OPERATION_DOCUMENT = "query SearchInvite(${'$'}inviteId: ID!) { invite(inviteId: ${'$'}inviteId) { inviteId role email status customer { customerId registeredInformation { registeredName } } } }"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // This name must match $inviteId in the document, where the query declares it as a
        // required ID. StringAdapter writes the value as a JSON string.
        writer.name("inviteId")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            inviteId
        )
    }

    override fun rootField() = dataField("Query")

    override fun adapter(): Adapter<InviteData> {
        return InviteWrapperAdapter.obj(false)
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME
}
