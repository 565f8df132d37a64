/*
 * Reads and writes the top-level response of the nickname update, which holds one required
 * updateLocationNickname result. The nested adapter is wrapped with obj(true) because
 * LocationNicknameUpdateResultAdapter may rewind the reader twice to read its type-specific
 * fields, and that needs the object buffered.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.obj
import app.graphql.LocationNicknameUpdateResult
import app.graphql.UpdateLocationNicknameData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object UpdateLocationNicknameDataAdapter : Adapter<UpdateLocationNicknameData> {

    val RESPONSE_FIELDS = listOf("updateLocationNickname")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLocationNicknameData {
        var updateLocationNickname: LocationNicknameUpdateResult? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // Without buffering, the rewinds inside the result adapter could not return to the
                // object's start.
                0 -> updateLocationNickname =
                    LocationNicknameUpdateResultAdapter.obj(true).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // A missing updateLocationNickname key leaves the variable null, so !! throws.
        return UpdateLocationNicknameData(updateLocationNickname!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLocationNicknameData) {
        writer.name("updateLocationNickname")
        LocationNicknameUpdateResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.updateLocationNickname)
    }
}
