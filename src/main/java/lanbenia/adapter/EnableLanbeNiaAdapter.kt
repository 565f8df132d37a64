/*
 * Reads and writes the mutation's top-level data object. Its one field is handled by
 * LanbeNiaStatusAdapter, which obj(false) wraps so the nested JSON object is read and written as a
 * whole.
 */
package lanbenia.adapter

import app.graphql.mutation.LanbeNiaStatusData
import app.graphql.mutation.EnableLanbeNiaData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

/**
 * Adapter for the mutation's top-level data, which holds a single field,
 * "enableLanbeNia".
 */
object EnableLanbeNiaAdapter : Adapter<EnableLanbeNiaData> {
    val RESPONSE_NAMES: List<String> = listOf("enableLanbeNia")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): EnableLanbeNiaData {
        var enableLanbeNia: LanbeNiaStatusData? = null
        while (true) {
            // Index 0 is the only match; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> enableLanbeNia = LanbeNiaStatusAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the field never appeared, this !! throws a NullPointerException rather than returning
        // partial data.
        return EnableLanbeNiaData(
            enableLanbeNia = enableLanbeNia!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EnableLanbeNiaData,
    ) {
        // Writes the field name, then hands the value to the same wrapped adapter used for
        // reading.
        writer.name("enableLanbeNia")
        LanbeNiaStatusAdapter.obj(false).toJson(writer, customScalarAdapters, value.enableLanbeNia)
    }
}
