package app.graphql.adapter4

import app.graphql.LocationNickname
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

/**
 * locationId is required. nickname may be absent and is then kept as null.
 */
object LocationNicknameAdapter : a<LocationNickname> {

    val RESPONSE_FIELDS = listOf("locationId", "nickname")

    override fun a(reader: JsonReader, customScalarAdapters: o_2): LocationNickname {
        var locationId: String? = null
        var nickname: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> locationId = d_2.a.a(reader, customScalarAdapters)
                1 -> nickname = d_2.i.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws NullPointerException if locationId never appeared.
        return LocationNickname(
            locationId = locationId!!,
            nickname = nickname,
        )
    }

    /**
     * Writes locationId, then nickname.
     */
    override fun b(writer: JsonWriter, customScalarAdapters: o_2, value: LocationNickname) {
        writer.name("locationId")
        d_2.a.b(writer, customScalarAdapters, value.locationId)
        writer.name("nickname")
        d_2.i.b(writer, customScalarAdapters, value.nickname)
    }
}
