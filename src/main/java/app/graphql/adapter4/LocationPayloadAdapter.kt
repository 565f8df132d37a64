/*
 * Provides static helpers that read and write the location field of a successful nickname update.
 * They act on an object that is already open in the reader or writer;
 * LocationNicknameUpdateResultAdapter uses them after rewinding. The nested LocationNickname is
 * handled with obj(false), because LocationNicknameAdapter never rewinds and so needs no
 * buffering.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.obj
import app.graphql.LocationNickname
import app.graphql.LocationPayload
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

abstract class LocationPayloadAdapter : Adapter<LocationPayload> {

    companion object {

        val RESPONSE_FIELDS = listOf("location")

        fun readLocation(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationPayload {
            var locationNickname: LocationNickname? = null

            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> locationNickname = LocationNicknameAdapter.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing location key makes !! throw.
            return LocationPayload(
                location = locationNickname!!,
            )
        }

        fun writeLocation(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationPayload) {
            writer.name("location")
            LocationNicknameAdapter.obj(false).toJson(writer, customScalarAdapters, value.location)
        }
    }
}
