/*
 * Converts the AccountVerificationError fragment object to and from OnAccountVerificationError,
 * handling only its errorType field. fromJson reads fields from an object that the caller has
 * already opened, and toJson writes the name and value without opening or closing an object.
 */
package app.graphql.adapter3

import app.funding.OnAccountVerificationError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import uk.co.lorrolio.telriro.data.type.AccountVerificationErrorKind

object AccountVerificationErrorAdapter : Adapter<OnAccountVerificationError> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): OnAccountVerificationError {
    var errorType: AccountVerificationErrorKind? = null
    // The loop continues while selectName returns 0, meaning it matched "errorType". Any other
    // result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          val rawValue = reader.nextString()!!
          // Unrecognised raw values map to UNKNOWN__
          errorType = AccountVerificationErrorKind.values().firstOrNull { it.rawValue == rawValue }
            ?: AccountVerificationErrorKind.UNKNOWN__
        }
        else -> break
      }
    }
    // If errorType never appeared, this !! throws a NullPointerException, because the loop leaves
    // the variable null.
    return OnAccountVerificationError(
      errorType!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnAccountVerificationError
  ) {

    // Only the mapped enum is kept after reading, so an unrecognised server string mapped to
    // UNKNOWN__ cannot be written back in its original form.
    writer.name("errorType")
    writer.value(value.errorKind.rawValue)
  }

  val RESPONSE_NAMES: List<String> = listOf("errorType")
}
