/*
 * Describes the DropOffPoints GraphQL query for Apollo Kotlin, keyed by a carrier and a location.
 * The companion constants feed id(), document() and name(). adapter() parses the reply into
 * DropOffPointsData through DropOffPointsAdapter.
 */
package app.carriers

import app.graphql.dataField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.data.adapter.DropOffPointsAdapter

data class DropOffPointsQuery(
    val carrierId: String,
   val locationId: String
) : Query<DropOffPointsData> {

    /**
     * Writes both ID variables as strings, carrierId first, into the object the caller has opened.
     * For example, carrierId "c1" and locationId "l9" give "carrierId": "c1", "locationId": "l9".
     * Both are declared non-null in the document, so both must always be written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name(
            name = "carrierId"
        )

        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = carrierId
        )

        writer.name(
            name = "locationId"
        )

        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = locationId
        )
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField() = dataField("Query")

    /**
     * The response object is read unbuffered, straight from the stream.
     */
    override fun adapter(): Adapter<DropOffPointsData> = DropOffPointsAdapter.obj(
        buffered = false
    )

    companion object {

        const val OPERATION_ID: String =
            "91f43cc0ad88a347dfa245106ba09194ba83555e83751ea7b58f92f52603a279"
        const val OPERATION_DOCUMENT: String = "query DropOffPoints(\$carrierId: ID!, \$locationId: ID!) { dropOffPoints(carrierId: \$carrierId, locationId: \$locationId) { address name } }"

        const val OPERATION_NAME: String = "DropOffPoints"

    }

}
