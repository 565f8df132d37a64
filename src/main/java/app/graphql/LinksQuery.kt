/*
 * Describes the Links query, which fetches the id and value of every link for one market id.
 * serializeVariables writes marketId as the query's only variable. LinksAdapter then decodes the
 * response into LinksData. As a data class, queries with the same market id are equal.
 */
package app.graphql

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter4.LinksAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters

data class LinksQuery(
    val marketId: String
) : Query<LinksData> {
    companion object {
        const val OPERATION_ID = "106f5b0852b17bd077b130fb9b9eeea0b448d252290d923db34256a22ce42c5a"

        const val OPERATION_NAME = "Links"

        const val OPERATION_DOCUMENT = "query Links(${'$'}marketId: ID!) { links(marketId: ${'$'}marketId) { id value } }"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // This name must match $marketId in the document, where the query declares it as a
        // required ID. StringAdapter writes the value as a JSON string.
        writer.name("marketId")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            marketId
        )
    }

    override fun rootField() = dataField("Query")

    override fun adapter(): Adapter<LinksData> {
        return LinksAdapter.obj(false)
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME
}
