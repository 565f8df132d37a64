/*
 * Maps the CalculateFlexOffersError fragment object to and from OnCalculateFlexOffersError,
 * handling only errorType. The caller must already have an object open for both reading and
 * writing.
 */
package app.graphql.adapter3

import app.funding.OnCalculateFlexOffersError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import uk.co.lorrolio.telriro.data.type.CalculateFlexOffersErrorKind

object CalculateFlexOffersErrorAdapter : Adapter<OnCalculateFlexOffersError> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): OnCalculateFlexOffersError {
    var errorType: CalculateFlexOffersErrorKind? = null
    // selectName returns 0 only for "errorType"; any other result ends the loop, leaving errorType
    // null if the field never appeared.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          val rawValue = reader.nextString()!!
          // Unrecognised raw values map to UNKNOWN__
          errorType = CalculateFlexOffersErrorKind.values().firstOrNull { it.rawValue == rawValue }
            ?: CalculateFlexOffersErrorKind.UNKNOWN__
        }
        else -> break
      }
    }
    // A response without errorType makes the !! below throw a NullPointerException.
    return OnCalculateFlexOffersError(
      errorType!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnCalculateFlexOffersError
  ) {

    // Only the mapped enum is stored, so an unknown server value read as UNKNOWN__ does not keep
    // its original string for writing.
    writer.name("errorType")
    writer.value(value.errorKind.rawValue)
  }

  val RESPONSE_NAMES: List<String> = listOf("errorType")
}
