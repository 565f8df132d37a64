/*
 * Maps a FeatureEnabled value to and from its one JSON field, enabled; the caller opens and closes
 * the surrounding object.
 */
package app.account

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object FeatureEnabledAdapter : Adapter<FeatureEnabled> {

    val fieldNames = listOf(
        "enabled"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeatureEnabled {
        // Stays null unless the enabled field is seen; any other selectName result ends the loop.
        var enabled: Boolean? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws if enabled was missing, so an empty object fails rather than defaulting to false.
        return FeatureEnabled(
            enabled = enabled!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FeatureEnabled
    ) {
        writer.name("enabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
}
