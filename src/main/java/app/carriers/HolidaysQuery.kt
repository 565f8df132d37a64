/*
 * Describes the Holidays GraphQL query for Apollo Kotlin, keyed by one customer id. Apollo takes
 * the operation id, document and name from the companion constants and writes customerId through
 * serializeVariables. It then parses the reply into HolidaysData with HolidaysAdapter.
 */
package app.carriers

import app.graphql.dataField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.data.adapter.HolidaysAdapter

data class HolidaysQuery(
    val customerId: String
) : Query<HolidaysData> {

    companion object {

        const val OPERATION_ID: String =
            "20af0349b343a519b6357358db8bbdee7396be5fa24f6ce4e182a7d87f11d21a"

        const val OPERATION_DOCUMENT: String = "query Holidays(\$customerId: ID!) { holidays(customerId: \$customerId) { date } }"

        const val OPERATION_NAME: String = "Holidays"


    }

    /**
     * Emits just the customerId pair into the variables object the caller has opened, so
     * customerId "42" gives "customerId": "42".
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name(
            name = "customerId"
        )

        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = customerId
        )
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField() = dataField("Query")

    /**
     * The data object is read unbuffered, straight from the stream.
     */
    override fun adapter(): Adapter<HolidaysData> = HolidaysAdapter.obj(
        buffered = false
    )

}
