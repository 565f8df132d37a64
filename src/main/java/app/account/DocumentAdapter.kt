/*
 * Converts Document to and from JSON, mapping the JSON keys "id" and "name" to documentId and
 * documentName in both directions.
 */
package app.account

import com.apollographql.apollo3.api.NullableStringAdapter

object DocumentAdapter : com.apollographql.apollo3.api.Adapter<Document> {

    override fun fromJson(
        reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): Document {
        var documentId: String? = null
        var documentName: String? = null
        // Either key may be missing or null, and then its field stays null. The loop stops on the
        // first result that is not index 0 or 1.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> documentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> documentName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Document(documentId, documentName)
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: Document
    ) {
        // These names must stay equal to RESPONSE_NAMES, or written documents would not read back.
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentId)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentName)
    }

    val RESPONSE_NAMES = listOf(
        "id",
        "name"
    )
}
