/*
 * Decodes the polymorphic uploadBusinessFundingDocument result in two steps. It first reads only
 * __typename, then checks each fragment's type condition against it, and for each match it rewinds
 * the reader and parses the whole object again with that fragment's adapter. Each fragment field
 * is null unless the typename matches its condition. The rewinds need a reader that can return to
 * the start of the object, which the obj(true) wrapping in UploadBusinessFundingDocumentAdapter
 * provides. toJson writes __typename and then every present fragment's fields into the same
 * object.
 */
package app.graphql.adapter3

import app.account.AccountsAdapter
import app.funding.UploadBusinessFundingDocumentResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object AccountVerificationResultAdapter : Adapter<UploadBusinessFundingDocumentResult> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): UploadBusinessFundingDocumentResult {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          typename = StringAdapter.fromJson(
            reader,
            customScalarAdapters
          )
        }
        else -> break
      }
    }

    // Fragment selection depends on the typename, so a missing __typename stops decoding here with
    // an IllegalStateException carrying this message.
    check(typename != null) { "__typename was not found" }

    // Each matching inline fragment re-reads the same object from the start
    return UploadBusinessFundingDocumentResult(
      __typename = typename,
      onAccountVerificationError =
      if (possibleTypes("AccountVerificationError").evaluate(customScalarAdapters.adapterContext.variables(), typename,
          customScalarAdapters.adapterContext, null)
      ) {
        // The loop above has already moved past __typename, so the fragment adapter would not see
        // the object's fields from the start without this rewind.
        reader.rewind()
        AccountVerificationErrorAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      },
      accountVerificationStatusDetails =
      if (possibleTypes("AccountVerification").evaluate(customScalarAdapters.adapterContext.variables(), typename,
          customScalarAdapters.adapterContext, null)
      ) {
        reader.rewind()
        // This is reached only when the typename satisfies the "AccountVerification" condition.
        // The same object is rewound and read again, independently of the error fragment.
        AccountsAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UploadBusinessFundingDocumentResult
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragment adapters write field names and values only, so their output merges into the object
    // that already holds __typename. A null fragment writes nothing.
    value.onAccountVerificationError?.let { AccountVerificationErrorAdapter.toJson(writer, customScalarAdapters, it) }
    value.accountVerificationStatusDetails?.let { AccountsAdapter.toJson(writer, customScalarAdapters, it) }
  }

  /**
   * Only __typename is matched by the read loop. Fragment fields are read later by the fragment
   * adapters after rewinding.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
