/*
 * Maps a JSON object with a required boolean enabled and two optional URL strings to Branding and
 * back. Fields are matched by name, so their order in the input does not matter. toJson always
 * writes enabled, logoUrl and faviconUrl in that order.
 */
package app.graphql.adapters

import app.features.Branding
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object BrandingAdapter : Adapter<Branding> {
    private val RESPONSE_NAMES = listOf("enabled", "logoUrl", "faviconUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Branding {
        var enabled: Boolean? = null
        var logoUrl: String? = null
        var faviconUrl: String? = null
        // Each pass reads one field's value. The loop stops at the first selectName result outside
        // 0..2.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> faviconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // enabled has no default. If the key never appeared, the !! throws NullPointerException
        // instead of building a Branding, while the two URLs simply stay null.
        return Branding(enabled!!, logoUrl, faviconUrl)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Branding) {
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
        writer.name("logoUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
        writer.name("faviconUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.faviconUrl)
    }
}
