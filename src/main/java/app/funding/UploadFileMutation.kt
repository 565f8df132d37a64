/*
 * Defines the UploadFile mutation, which sends a location id, an Upload file and an
 * UploadFileInput parameter object. It receives the stored file's name, id, storage id, full name
 * and public URL. serializeVariables writes the three variables, and adapter() decodes the reply
 * into UploadFileData. id(), document() and name() return the companion constants, and equality
 * and hashing include the Upload object itself.
 */
package app.funding

import app.graphql.dataField
import app.graphql.adapter3.UploadFileMutationAdapter
import app.graphql.adapters2.ApolloAdapters
import app.graphql.input.UploadFileInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.UploadAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class UploadFileMutation(
    val locationId: String,
    val file: Upload,
    val params: UploadFileInput
) : Mutation<UploadFileData> {

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("locationId")
            StringAdapter.toJson(writer, customScalarAdapters, this.locationId)
        writer.name("file")
            // The file goes through UploadAdapter, Apollo's adapter for the Upload scalar that the
            // document declares as Upload!.
            UploadAdapter.toJson(writer, customScalarAdapters, this.file)
        writer.name("params")
        // params is written as a nested JSON object through the input adapter taken from
        // ApolloAdapters.
        ApolloAdapters.fileUploadInputAdapter.obj(false).toJson(writer, customScalarAdapters, this.params)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadFileMutation) return false

        if (locationId != other.locationId) return false
        if (file != other.file) return false
        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        var result = locationId.hashCode()
        result = 31 * result + file.hashCode()
        result = 31 * result + params.hashCode()
        return result
    }

    override fun toString(): String {
        return "UploadFileMutation(locationId=$locationId, file=$file, params=$params)"
    }

    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<UploadFileData> {
        // obj(false) wraps the response adapter without buffering the JSON first.
        return UploadFileMutationAdapter.obj(false)
    }

    override fun id(): String {
        return "b412f96d99c07df4e7008a483e3b6b5c7d6baf6ddcefb25fd7ab6bb5b907abd0"
    }

    override fun document(): String {
        // The five selected fields line up with the constructor of UploadedFile.
        return "mutation UploadFile(\$locationId: ID!, \$file: Upload!, \$params: UploadFileInput!) { uploadFile(locationId: \$locationId, file: \$file, params: \$params) { fileName fileId storageId fullFileName publicUrl } }"
    }

    override fun name(): String {
        return "UploadFile"
    }

    companion object {
        val OPERATION_ID: String = "b412f96d99c07df4e7008a483e3b6b5c7d6baf6ddcefb25fd7ab6bb5b907abd0"
        val QUERY_DOCUMENT: String = "mutation UploadFile(\$locationId: ID!, \$file: Upload!, \$params: UploadFileInput!) { uploadFile(locationId: \$locationId, file: \$file, params: \$params) { fileName fileId storageId fullFileName publicUrl } }"
        val OPERATION_NAME: String = "UploadFile"
    }

}
