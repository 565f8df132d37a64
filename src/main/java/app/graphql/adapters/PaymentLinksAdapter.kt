/*
 * Converts the required enabled flag of PaymentLinks to and from JSON. It reads and writes only
 * the field inside an object that SettingsAdapter opens through obj(false).
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.features.PaymentLinks
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentLinksAdapter : Adapter<PaymentLinks> {
    val RESPONSE_KEYS = listOf("enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentLinks {
        var enabled: Boolean? = null
        while (true) {
            // For {"enabled": false}, index 0 reads false, the next call gives a non-zero result
            // at the object's end, and PaymentLinks(false) is returned. Without the key, enabled!!
            // throws.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return PaymentLinks(enabled!!)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentLinks) {
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
}
