/*
 * Converts the single optional enabled field of HardwareCare between JSON and Kotlin. The object's
 * braces come from the obj wrapper that LocationDetailsAdapter puts around this adapter.
 */
package app.account

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HardwareCareAdapter : Adapter<HardwareCare> {
    val RESPONSE_NAMES = listOf("enabled")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): HardwareCare {
        var enabled: Boolean? = null
        // Reads enabled each time selectName returns 0 and stops on any other result. An absent
        // field leaves enabled null, which HardwareCare accepts.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        return HardwareCare(enabled)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HardwareCare,
    ) {
        writer.name("enabled")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
}
