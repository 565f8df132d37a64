/*
 * Maps a PreferenceValue to and from a JSON object whose only key read or written is the boolean
 * value.
 */
package app.preferences.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import notifications2.PreferenceValue

object PreferenceValueAdapter : Adapter<PreferenceValue> {
    /**
     * Index 0 is the only branch in fromJson; any other selectName result ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreferenceValue {
        var value: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the value key never appeared, the local is still null and the !! throws
        // NullPointerException, so the field is required.
        return PreferenceValue(
            value = value!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreferenceValue) {
        writer.name("value")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
