/*
 * Reads and writes the message field shared by the error result types as an OnError value.
 * fromJson loops over the fields and takes the string at index 0 of RESPONSE_NAMES, and toJson
 * writes that same single field.
 */
package graphql.pci

import app.data.pcicompliance.OnError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ErrorMessageAdapter : Adapter<OnError> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnError {
        var message: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break@loop
            }
        }
        // A missing message field makes this throw NullPointerException rather than return a
        // partial value.
        return OnError(message = message!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnError
    ) {
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
