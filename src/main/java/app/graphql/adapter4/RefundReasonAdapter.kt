/*
 * Converts one refund reason object to a RefundReason and back; its id, type and description are
 * all required strings. Fields may arrive in any order. After the loop each field is checked with
 * !!, so an object missing any of the three throws instead of producing a partial RefundReason.
 */
package app.graphql.adapter4

import app.graphql.RefundReason
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object RefundReasonAdapter : Adapter<RefundReason> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RefundReason {
        var id: String? = null
        var type: String? = null
        var description: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Example: {"id":"1","type":"x"} ends the loop with description null, and description!!
        // throws a NullPointerException.
        return RefundReason(
            id = id!!,
            type = type!!,
            description = description!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RefundReason
    ) {
        // The surrounding object is opened and closed by the obj() wrapper at the call site, not
        // here.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    val RESPONSE_NAMES = listOf(
        *arrayOf(
            "id",
            "type",
            "description"
        )
    )
}
