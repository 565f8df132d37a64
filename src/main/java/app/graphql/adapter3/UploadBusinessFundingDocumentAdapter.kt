/*
 * Reads and writes the uploadBusinessFundingDocument mutation data. The result object is handed to
 * AccountVerificationResultAdapter inside a buffered object adapter. The field is required, so
 * decoding fails if it never appears.
 */
package app.graphql.adapter3

import app.funding.UploadBusinessFundingDocumentData
import app.funding.UploadBusinessFundingDocumentResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UploadBusinessFundingDocumentAdapter : Adapter<UploadBusinessFundingDocumentData> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): UploadBusinessFundingDocumentData {
    var uploadBusinessFundingDocument: UploadBusinessFundingDocumentResult? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object so that AccountVerificationResultAdapter can rewind
        // and re-read it for each matching fragment. There is no nullable() wrapper, so a JSON
        // null is not turned into null here.
        0 -> uploadBusinessFundingDocument = AccountVerificationResultAdapter
          .obj(
            true
          ).fromJson(
            reader,
            customScalarAdapters
          )
        else -> break@loop
      }
    }

    // uploadBusinessFundingDocument!! throws a NullPointerException when the field never appeared
    // in the response.
    return UploadBusinessFundingDocumentData(
      uploadBusinessFundingDocument = uploadBusinessFundingDocument!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UploadBusinessFundingDocumentData
  ) {
    writer.name("uploadBusinessFundingDocument")
    // The same buffered wrapping is used on write, so the result is written as a nested object.
    AccountVerificationResultAdapter
      .obj(true)
      .toJson(
        writer,
        customScalarAdapters,
        value.uploadBusinessFundingDocument
      )
  }

  val RESPONSE_NAMES: List<String> = listOf("uploadBusinessFundingDocument")
}
