/*
 * Converts a location's id and optional nickname to and from JSON, matching keys by name so input
 * order does not matter, while output order is fixed. locationId is required; nickname may be
 * absent or null.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.LocationNickname
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object LocationNicknameAdapter : Adapter<LocationNickname> {

    val RESPONSE_FIELDS = listOf("locationId", "nickname")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationNickname {
        var locationId: String? = null
        var nickname: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> locationId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing locationId throws at !!, while a missing nickname simply stays null.
        return LocationNickname(
            locationId = locationId!!,
            nickname = nickname,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationNickname) {
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.locationId)
        // nickname is always written, as an explicit null when unset, so the key survives a round
        // trip.
        writer.name("nickname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    }
}
