/*
 * Converts the uploadFile mutation data, delegating the file object to BusinessFundingFileAdapter.
 * The field may be null, and reading and writing use the same adapter chain.
 */
package app.graphql.adapter3

import app.funding.UploadFileData
import app.funding.UploadedFile
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UploadFileMutationAdapter : Adapter<UploadFileData> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadFileData {
    var uploadFile: UploadedFile? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) reads the nested object straight from the stream, and nullable turns a JSON
        // null into null. An absent field also leaves uploadFile null.
        0 -> uploadFile =
          BusinessFundingFileAdapter.obj(false).nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return UploadFileData(uploadFile = uploadFile)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UploadFileData
  ) {
    writer.name("uploadFile")
    // Uses the same chain on write, so a null uploadFile is written as an explicit JSON null.
    BusinessFundingFileAdapter.obj(false).nullable()
      .toJson(writer, customScalarAdapters, value.uploadFile)
  }

  val RESPONSE_NAMES: List<String> = listOf("uploadFile")
}
