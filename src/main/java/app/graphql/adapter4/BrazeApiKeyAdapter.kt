/*
 * Reads and writes the wrapper object whose single brazeApiKey field holds a nested object.
 * BrazeConfigAdapter handles that nested object, wrapped in obj(false), which opens and closes the
 * braces that BrazeConfigAdapter itself never reads or writes.
 */
package app.graphql.adapter4

import app.graphql.BrazeDetailsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object BrazeApiKeyAdapter : Adapter<BrazeDetailsData> {
    val FIELD_NAMES = listOf("brazeApiKey")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrazeDetailsData {
        var brazeApiKey: app.graphql.BrazeApiKey? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> brazeApiKey = BrazeConfigAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If brazeApiKey is absent, the variable stays null and the !! throws NullPointerException
        // rather than producing empty data.
        return BrazeDetailsData(brazeApiKey!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrazeDetailsData) {
        writer.name("brazeApiKey")
        BrazeConfigAdapter.obj(false).toJson(writer, customScalarAdapters, value.brazeApiKey)
    }
}
