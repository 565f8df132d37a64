/*
 * Converts the required enabled flag of PreAuth between JSON and Kotlin. SettingsAdapter uses it
 * for the preauth key, inside an object opened by obj(false).
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.features.PreAuth
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PreauthAdapter : Adapter<PreAuth> {

    val RESPONSE_KEYS = listOf("enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreAuth {
        var enabled: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // BooleanAdapter expects a JSON boolean here. If enabled repeats before the
                // enclosing object ends, the loop keeps the last value.
                0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return PreAuth(enabled!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreAuth) {
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
}
