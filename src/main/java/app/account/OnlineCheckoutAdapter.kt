/*
 * Converts OnlineCheckout's single required enabled flag between JSON and Kotlin. Only the field
 * is handled; the object braces are left to the caller.
 */
package app.account

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OnlineCheckoutAdapter : Adapter<OnlineCheckout> {
    val RESPONSE_NAMES = listOf("enabled")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OnlineCheckout {
        var enabled: Boolean? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        // If enabled was never matched it is still null here, and the !! throws
        // NullPointerException instead of building an OnlineCheckout.
        return OnlineCheckout(enabled!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnlineCheckout,
    ) {
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
}
