/*
 * Converts PayByBank's optional enabled flag between JSON and Kotlin, handling the field but not
 * the enclosing object.
 */
package app.account

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PayByBankAdapter : Adapter<PayByBank> {
    val RESPONSE_NAMES = listOf("enabled")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PayByBank {
        var enabled: Boolean? = null
        // Loops while selectName matches enabled, and a repeated name keeps the last value. An
        // absent or JSON null value leaves enabled null, which PayByBank allows.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        return PayByBank(enabled)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PayByBank,
    ) {
        writer.name("enabled")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
}
