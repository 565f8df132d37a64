/*
 * Converts PaymentLinks' required enabled flag between JSON and Kotlin. Only the field is read and
 * written; the caller handles the object's braces.
 */
package app.account

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentLinksAdapter : Adapter<PaymentLinks> {
    val RESPONSE_NAMES = listOf("enabled")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PaymentLinks {
        var enabled: Boolean? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        // If enabled never matched it is still null, and the !! throws NullPointerException rather
        // than returning PaymentLinks.
        return PaymentLinks(enabled!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PaymentLinks,
    ) {
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
}
