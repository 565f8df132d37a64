package app.account

/**
 * The JSON keys are "id" and "name", not documentId and documentName. Both are optional and stay
 * null when absent.
 */
object DocumentAdapter : com.apollographql.apollo3.api.Adapter<Document> {

    override fun fromJson(
        reader: X1.e_2,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): Document {
        var documentId: String? = null
        var documentName: String? = null
        // Indices 0 and 1 follow RESPONSE_NAMES. Any other index ends the read.
        loop@ while (true) {
            when (reader.d0(RESPONSE_NAMES)) {
                0 -> documentId = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
                1 -> documentName = com.apollographql.apollo3.api.d_2.i.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Document(documentId, documentName)
    }

    override fun toJson(
        writer: X1.f_2,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: Document
    ) {
        writer.n0("id")
        com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.documentId)
        writer.n0("name")
        com.apollographql.apollo3.api.d_2.i.toJson(writer, customScalarAdapters, value.documentName)
    }

    val RESPONSE_NAMES = listOf(
        "id",
        "name"
    )
}
