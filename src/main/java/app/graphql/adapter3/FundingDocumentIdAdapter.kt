/*
 * Converts the deleteBusinessFundingDocument object, which holds __typename and documentId, to
 * DeleteBusinessFundingDocument and back, inside an object opened by the caller's obj() wrapper.
 */
package app.graphql.adapter3

import app.funding.DeleteBusinessFundingDocument
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

internal object FundingDocumentIdAdapter : Adapter<DeleteBusinessFundingDocument> {
    /**
     * Index 0 is __typename and index 1 is documentId, and the branches in fromJson rely on this
     * order.
     */
    private val RESPONSE_NAMES = listOf("__typename", "documentId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteBusinessFundingDocument {
        var _typename: String? = null
        var _documentId: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _documentId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required, so either one missing throws NullPointerException at its !!.
        return DeleteBusinessFundingDocument(
            typename = _typename!!,
            documentId = _documentId!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteBusinessFundingDocument) {
        // The JSON name is __typename while the Kotlin property is typename, and both the read and
        // write sides keep that pairing.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("documentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.documentId)
    }
}
