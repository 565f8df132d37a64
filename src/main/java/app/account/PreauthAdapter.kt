/*
 * Converts Preauth's required enabled flag between JSON and Kotlin. It reads and writes the field,
 * not the enclosing object.
 */
package app.account

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PreauthAdapter : Adapter<Preauth> {
    val RESPONSE_NAMES = listOf("enabled")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Preauth {
        var enabled: Boolean? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        // A response without enabled leaves the variable null, so the !! throws
        // NullPointerException instead of building a Preauth.
        return Preauth(enabled!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Preauth,
    ) {
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
}
