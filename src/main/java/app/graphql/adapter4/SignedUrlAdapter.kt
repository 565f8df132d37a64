/*
 * Converts an object holding a single required signedUrl string into a ContractDocument and back.
 * ContractDocumentAdapter uses it for its nested contractDocument field.
 */
package app.graphql.adapter4

import app.graphql.ContractDocument
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SignedUrlAdapter : Adapter<ContractDocument> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractDocument {
        var signedUrl: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> signedUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing signedUrl fails here with a NullPointerException, because nothing assigned the
        // variable.
        return ContractDocument(signedUrl = signedUrl!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContractDocument) {
        writer.name("signedUrl")
        // toJson writes only the name and the value; the enclosing braces come from the caller's
        // obj() wrapper.
        StringAdapter.toJson(writer, customScalarAdapters, value.signedUrl)
    }

    val RESPONSE_NAMES = listOf("signedUrl")
}
