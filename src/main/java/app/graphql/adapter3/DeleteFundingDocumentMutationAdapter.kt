/*
 * Maps the data object of the delete business funding document mutation to
 * DeleteBusinessFundingDocumentData and back. fromJson selects the single
 * deleteBusinessFundingDocument field and has FundingDocumentIdAdapter, wrapped by obj(), read the
 * nested object. toJson writes the same field name and hands the nested object on in the same way.
 */
package app.graphql.adapter3

import app.funding.DeleteBusinessFundingDocument
import app.funding.DeleteBusinessFundingDocumentData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

internal object DeleteFundingDocumentMutationAdapter : Adapter<DeleteBusinessFundingDocumentData> {
    private val RESPONSE_NAMES = listOf("deleteBusinessFundingDocument")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteBusinessFundingDocumentData {
        var _deleteBusinessFundingDocument: DeleteBusinessFundingDocument? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _deleteBusinessFundingDocument = FundingDocumentIdAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the loop ends before deleteBusinessFundingDocument was read, the !! throws
        // NullPointerException.
        return DeleteBusinessFundingDocumentData(
            deleteBusinessFundingDocument = _deleteBusinessFundingDocument!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteBusinessFundingDocumentData) {
        writer.name("deleteBusinessFundingDocument")
        FundingDocumentIdAdapter.obj().toJson(writer, customScalarAdapters, value.deleteBusinessFundingDocument)
    }
}
