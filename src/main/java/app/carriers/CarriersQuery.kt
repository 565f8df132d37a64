/*
 * Describes the Carriers GraphQL query for Apollo Kotlin. The companion constants feed id(),
 * document() and name(), and serializeVariables writes the single marketId variable. adapter()
 * parses the response data into CarriersData through CarriersAdapter. Apollo calls these members
 * when it builds the request and reads the reply.
 */
package app.carriers

import app.graphql.dataField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.data.adapter.CarriersAdapter

data class CarriersQuery(
    val marketId: String
) : Query<CarriersData> {

    companion object {

        const val OPERATION_ID: String = "a80d699519d29593198b23d3e17ff6b315ecc9ca1464ee7a3b8329258b986df2"
        const val OPERATION_DOCUMENT: String = "query Carriers(\$marketId: ID!) { carriers(marketId: \$marketId) { id carrierName description logoUrl returnCost supportedCollectionModes } }"
        const val OPERATION_NAME: String = "Carriers"

    }

    /**
     * Writes only the name/value pair, since the caller opens and closes the variables object. For
     * marketId "m42" the output is "marketId": "m42".
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name(
            name = "marketId"
        )

        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = marketId
        )
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField() = dataField("Query")

    /**
     * buffered = false reads the data object straight from the response stream instead of
     * buffering it first.
     */
    override fun adapter(): Adapter<CarriersData> = CarriersAdapter.obj(
        buffered = false
    )

}
