/*
 * Reads and writes the enabled flag of a PayByBank, which, unlike the other feature adapters here,
 * may be null. The caller supplies the enclosing JSON object through obj(false).
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.features.PayByBank
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PayByBankAdapter : Adapter<PayByBank> {
    val RESPONSE_KEYS = listOf("enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayByBank {
        var enabled: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // NullableBooleanAdapter maps JSON null to null, and a missing key also leaves
                // enabled null, so both {} and {"enabled": null} yield PayByBank(null).
                0 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return PayByBank(enabled)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PayByBank) {
        writer.name("enabled")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
}
