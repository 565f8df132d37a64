/*
 * Reads and writes the single required enabled flag of an OnlineCheckout. SettingsAdapter wraps it
 * in obj(false), which opens and closes the JSON object, so both methods handle only the field
 * inside it.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.features.OnlineCheckout
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OnlineCheckoutAdapter : Adapter<OnlineCheckout> {

    val RESPONSE_KEYS = listOf("enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnlineCheckout {
        var enabled: Boolean? = null

        while (true) {
            // Any result other than 0 ends the read. enabled!! then throws if the key never
            // appeared, and a repeated key keeps its last value.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return OnlineCheckout(enabled!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnlineCheckout) {
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
}
