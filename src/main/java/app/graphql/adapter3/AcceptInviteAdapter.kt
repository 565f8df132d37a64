/*
 * Converts the top-level data object of the acceptInvite response to and from JSON. Its single
 * field acceptInvite is passed to AcceptInviteResultAdapter, wrapped in obj(true).
 */
package app.graphql.adapter3

import app.funding.AcceptInviteData
import app.funding.AcceptInvite
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

object AcceptInviteAdapter : Adapter<AcceptInviteData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptInviteData {
        var acceptInvite: AcceptInvite? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object, so AcceptInviteResultAdapter can rewind it
                // after reading __typename and read it again.
                0 -> acceptInvite = AcceptInviteResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If acceptInvite never appeared, the variable is still null and the !! throws a
        // NullPointerException instead of building the data.
        return AcceptInviteData(
            acceptInvite = acceptInvite!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptInviteData) {
        writer.name("acceptInvite")
        AcceptInviteResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.acceptInvite)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "acceptInvite",
    )
}
