/*
 * Converts the required enabled flag of a VirtualTerminal between JSON and Kotlin. SettingsAdapter
 * uses it for the virtualTerminal key, inside an object opened by obj(false).
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.features.VirtualTerminal
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VirtualTerminalAdapter : Adapter<VirtualTerminal> {
    val RESPONSE_KEYS = listOf("enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VirtualTerminal {
        var enabled: Boolean? = null
        while (true) {
            // The first non-zero result ends reading. enabled!! throws if enabled was never read,
            // and a repeated key keeps its last value.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return VirtualTerminal(enabled!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VirtualTerminal) {
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
}
