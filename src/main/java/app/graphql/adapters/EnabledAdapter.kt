/*
 * Reads and writes a JSON object holding only the boolean enabled, as Branding2. Unlike
 * BrandingAdapter, it carries no URLs.
 */
package app.graphql.adapters

import app.features.Branding2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object EnabledAdapter : Adapter<Branding2> {
    private val RESPONSE_NAMES = listOf("enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Branding2 {
        var enabled: Boolean? = null
        // The loop ends on the first selectName result that is not 0.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // enabled is required. An object without it, for example {}, leaves the variable null, and
        // the !! throws NullPointerException.
        return Branding2(enabled!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Branding2) {
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
}
