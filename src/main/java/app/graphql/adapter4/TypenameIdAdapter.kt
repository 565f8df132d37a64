package app.graphql.adapter4

import app.account.DorvoNexDetailsAdapter
import app.graphql.DorvoNexSummary
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

/**
 * Reads __typename and id, then the DorvoNexDetails fragment from the same JSON object, and
 * combines them into one DorvoNexSummary.
 */
object TypenameIdAdapter : Adapter<DorvoNexSummary> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DorvoNexSummary {
        var typename: String? = null
        var id: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Go back to the start of the object so the fragment fields can be read from it
        reader.rewind()
        // The fragment fields sit in this same JSON object rather than under a key of their own.
        val dorvoNexDetails = DorvoNexDetailsAdapter.fromJson(
            reader = reader,
            customScalarAdapters = customScalarAdapters
        )

        // Both __typename and id are required, so a missing one throws NullPointerException here.
        return DorvoNexSummary(
            typename = typename!!,
            dorvoNexId = id!!,
            dorvoNexDetails = dorvoNexDetails
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DorvoNexSummary) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.typename
        )
        writer.name("id")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.dorvoNexId
        )

        // Fragment fields are written into the same object after "id", with no name of their own,
        // mirroring how fromJson reads them.
        DorvoNexDetailsAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.dorvoNexDetails
        )
    }

    /**
     * "__typename" becomes typename and "id" becomes dorvoNexId. The order matches the branches
     * in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "id")
}
