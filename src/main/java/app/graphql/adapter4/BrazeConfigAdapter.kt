/*
 * Maps a nested object of three required strings (key, endpoint, brazeApiKeyJWT) to and from
 * BrazeApiKey. It works inside an object already opened by its caller, which BrazeApiKeyAdapter
 * arranges through obj(false).
 */
package app.graphql.adapter4

import app.graphql.BrazeApiKey
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BrazeConfigAdapter : Adapter<BrazeApiKey> {
    /**
     * Positions 0, 1 and 2 are the indexes the when branches in fromJson rely on.
     */
    val FIELD_NAMES = listOf("key", "endpoint", "brazeApiKeyJWT")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrazeApiKey {
        var key: kotlin.String? = null
        var endpoint: kotlin.String? = null
        var brazeApiKeyJWT: kotlin.String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> endpoint = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> brazeApiKeyJWT = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each field must appear at least once, or its variable stays null and the matching !!
        // throws. A repeated name simply overwrites the earlier value.
        return BrazeApiKey(key!!, endpoint!!, brazeApiKeyJWT!!)
    }

    /**
     * Writes the three names in FIELD_NAMES order with the non-null StringAdapter, mirroring the
     * required fields read above.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrazeApiKey) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("endpoint")
        StringAdapter.toJson(writer, customScalarAdapters, value.endpoint)
        writer.name("brazeApiKeyJWT")
        StringAdapter.toJson(writer, customScalarAdapters, value.brazeApiKeyJWT)
    }
}
