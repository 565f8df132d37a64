package app.graphql.adapter4

import app.graphql.LocationNickname
import app.graphql.LocationPayload
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

/**
 * LocationNicknameUpdateResultAdapter calls these companion functions when the typename is
 * LocationNicknameUpdated.
 */
abstract class LocationPayloadAdapter : a<LocationPayload> {

    companion object {

        val RESPONSE_FIELDS = listOf("location")

        fun readLocation(reader: JsonReader, customScalarAdapters: o_2): LocationPayload {
            var locationNickname: LocationNickname? = null

            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    // The location field is read as a LocationNickname.
                    0 -> locationNickname = d_2.c(LocationNicknameAdapter, false).a(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Throws NullPointerException when location is absent.
            return LocationPayload(
                location = locationNickname!!,
            )
        }

        fun writeLocation(writer: JsonWriter, customScalarAdapters: o_2, value: LocationPayload) {
            writer.name("location")
            d_2.c(LocationNicknameAdapter, false).b(writer, customScalarAdapters, value.location)
        }
    }
}
