/*
 * Maps a NotificationCategoryResponse to and from a JSON object whose setContactPreferences key
 * holds an array of objects, each read and written by PreferenceValueAdapter. Both directions
 * build the same list-of-objects adapter chain, so the element format is defined in one place.
 */
package app.preferences.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import notifications2.NotificationCategoryResponse
import notifications2.PreferenceValue

object SetContactPreferencesAdapter : Adapter<NotificationCategoryResponse> {
    val RESPONSE_NAMES: List<String> = listOf("setContactPreferences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationCategoryResponse {
        var setContactPreferences: List<PreferenceValue>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each array element passes through PreferenceValueAdapter inside obj(false),
                // which handles the start and end of each element object; an empty array gives an
                // empty list, which still passes the !! below.
                0 -> setContactPreferences = PreferenceValueAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NotificationCategoryResponse(
            setContactPreferences = setContactPreferences!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationCategoryResponse) {
        writer.name("setContactPreferences")
        PreferenceValueAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.setContactPreferences)
    }
}
