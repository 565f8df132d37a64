/*
 * Reads and writes the wrapper object whose single field, contractDocument, is a nested object
 * that SignedUrlAdapter turns into a ContractDocument.
 */
package app.graphql.adapter4

import app.graphql.ContractDocument
import app.graphql.ContractDocumentData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ContractDocumentAdapter : Adapter<ContractDocumentData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractDocumentData {
        var contractDocument: ContractDocument? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) opens and closes the nested object around SignedUrlAdapter without
                // buffering it. If the key is repeated, the later value overwrites the earlier
                // one.
                0 -> contractDocument = SignedUrlAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The field is required: if it never appeared, the !! throws a NullPointerException rather
        // than returning partial data.
        return ContractDocumentData(contractDocument = contractDocument!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContractDocumentData) {
        writer.name("contractDocument")
        SignedUrlAdapter.obj(false).toJson(writer, customScalarAdapters, value.contractDocument)
    }

    val RESPONSE_NAMES = listOf("contractDocument")
}
