/*
 * Maps the errorType enum field of a failed PCI update to and from JSON as an ErrorType. Incoming
 * names are matched against each FailedPCIUpdateType rawValue, and toJson writes that rawValue
 * back.
 */
package graphql.pci

import app.data.pcicompliance.ErrorType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import uk.co.lorrolio.telriro.data.type.FailedPCIUpdateType

object ErrorTypeAdapter : Adapter<ErrorType> {
    val RESPONSE_NAMES: List<String> = listOf("errorType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorType {
        var errorType: FailedPCIUpdateType? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A name with no matching rawValue becomes UNKNOWN__, so an unrecognised value
                // does not fail the parse; a null string throws.
                0 -> errorType = reader.nextString()!!.let { name ->
                    FailedPCIUpdateType.values().find { it.rawValue == name } ?: FailedPCIUpdateType.UNKNOWN__
                }
                else -> break@loop
            }
        }
        return ErrorType(errorType = errorType!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErrorType) {
        writer.name("errorType")
        writer.value(value.errorType.rawValue)
    }
}
