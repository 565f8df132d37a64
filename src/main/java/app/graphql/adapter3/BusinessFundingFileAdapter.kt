/*
 * Converts an uploaded funding file between the fields of a JSON object and UploadedFile, inside
 * an object that the caller opens, for example with obj(). fromJson collects the five fields in
 * whatever order they arrive, using each field's position in RESPONSE_NAMES, and then builds the
 * value. toJson writes the same five names in a fixed order. Neither method begins or ends the
 * JSON object itself.
 */
package app.graphql.adapter3

import app.funding.UploadedFile
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

internal object BusinessFundingFileAdapter : Adapter<UploadedFile> {
    /**
     * Order matters: selectName returns an index into this list, and branches 0 to 4 in fromJson
     * depend on it, so reordering the list without the branches would put values in the wrong
     * fields.
     */
    private val RESPONSE_NAMES = listOf("fileName", "fileId", "storageId", "fullFileName", "publicUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadedFile {
        var _fileName: String? = null
        var _fileId: String? = null
        var _storageId: String? = null
        var _fullFileName: String? = null
        var _publicUrl: String? = null
        while (true) {
            // Any result outside 0 to 4 ends the loop, and a field repeated in the input keeps its
            // last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _fileName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _fileId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _storageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _fullFileName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _publicUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // fileName, fileId and publicUrl are required, so if one was never read its !! throws
        // NullPointerException; storageId and fullFileName may stay null.
        return UploadedFile(
            fileName = _fileName!!,
            fileId = _fileId!!,
            storageId = _storageId,
            fullFileName = _fullFileName,
            publicUrl = _publicUrl!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadedFile) {
        writer.name("fileName")
        StringAdapter.toJson(writer, customScalarAdapters, value.fileName)
        writer.name("fileId")
        StringAdapter.toJson(writer, customScalarAdapters, value.fileId)
        writer.name("storageId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.storageId)
        writer.name("fullFileName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullFileName)
        writer.name("publicUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.publicUrl)
    }
}
