/*
 * Converts the SubmitBusinessFundingError fragment object to and from
 * OnSubmitBusinessFundingErrorKind, reading or writing its errorType field only. Both methods work
 * inside an object that the caller opens and closes.
 */
package app.graphql.adapter3

import app.funding.OnSubmitBusinessFundingErrorKind
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import uk.co.lorrolio.telriro.data.type.SubmitBusinessFundingErrorKind

object SubmitBusinessFundingErrorAdapter2 : Adapter<OnSubmitBusinessFundingErrorKind> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): OnSubmitBusinessFundingErrorKind {
    var errorType: SubmitBusinessFundingErrorKind? = null
    // Only a selectName result of 0, the match for "errorType", keeps the loop going; anything
    // else ends it.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          val rawValue = reader.nextString()!!
          // Unrecognised raw values map to UNKNOWN__
          errorType = SubmitBusinessFundingErrorKind.values().firstOrNull { it.rawValue == rawValue }
            ?: SubmitBusinessFundingErrorKind.UNKNOWN__
        }
        else -> break
      }
    }
    // If errorType was never seen, the !! below throws a NullPointerException.
    return OnSubmitBusinessFundingErrorKind(
      errorType!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnSubmitBusinessFundingErrorKind
  ) {

    // Writes the enum's rawValue. An unrecognised string read earlier as UNKNOWN__ is not kept, so
    // it is not reproduced here.
    writer.name("errorType")
    writer.value(value.errorKind.rawValue)
  }

  val RESPONSE_NAMES: List<String> = listOf("errorType")
}
