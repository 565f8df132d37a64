/*
 * Reads and writes the errorType field of an OnSubmitBusinessFundingError, converting between its
 * JSON string and a SubmitBusinessFundingErrorKind by rawValue. The JSON name is "errorType" while
 * the property is errorKind, so renaming one side does not rename the other.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.CustomScalarAdapters
import app.funding.OnSubmitBusinessFundingError
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import uk.co.lorrolio.telriro.data.type.SubmitBusinessFundingErrorKind

object SubmitBusinessFundingErrorAdapter {

    val RESPONSE_NAMES = listOf("errorType")

    fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnSubmitBusinessFundingError {
        var errorKind: SubmitBusinessFundingErrorKind? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unrecognised raw values map to UNKNOWN__
                0 -> errorKind = reader.nextString()!!.let { name ->
                    SubmitBusinessFundingErrorKind.values().firstOrNull { it.rawValue == name }
                        ?: SubmitBusinessFundingErrorKind.UNKNOWN__
                }
                else -> break@loop
            }
        }

        // The loop ends on the first name other than errorType; if that name never appeared,
        // errorKind!! throws.
        return OnSubmitBusinessFundingError(
            errorKind!!
        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnSubmitBusinessFundingError
    ) {
        writer.name("errorType")
        // Writes the enum's rawValue under "errorType", the inverse of the lookup in read.
        writer.value(value.errorKind.rawValue)
    }
}
