/*
 * Parses the status object field by field until selectName stops matching, then builds
 * LanbeNiaStatusData. Writing emits only the status field's raw string.
 */
package lanbenia.adapter

import app.graphql.mutation.LanbeNiaStatusData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import uk.co.lorrolio.telriro.data.type.LanbeNiaState

/**
 * Maps the "status" field to the LanbeNiaState enum by its rawValue.
 */
object LanbeNiaStatusAdapter : Adapter<LanbeNiaStatusData> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): LanbeNiaStatusData {
        var status: LanbeNiaState? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // A JSON null here fails at the !! instead of becoming UNKNOWN__.
                    val rawValue = reader.nextString()!!
                    // unknown raw values map to UNKNOWN__
                    status = LanbeNiaState.values().firstOrNull { it.rawValue == rawValue }
                        ?: LanbeNiaState.UNKNOWN__
                }
                else -> break
            }
        }

        // A response missing the status field throws here.
        return LanbeNiaStatusData(
            status = status!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LanbeNiaStatusData,
    ) {
        writer.name("status")
        // A value read as UNKNOWN__ is written back as UNKNOWN__'s own rawValue, not the string
        // originally received.
        writer.value(value.status.rawValue)
    }
}
