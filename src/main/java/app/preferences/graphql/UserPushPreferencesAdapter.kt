/*
 * Maps UserPushPreferencesData, which combines push flags and contact preferences, to and from one
 * JSON object by delegating to PreferenceSettingsAdapter and ContactPreferenceAdapter. The JSON
 * key getUserPushPreferences fills the userPushPreferences field and is written back under that
 * same key.
 */
package app.preferences.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import notifications2.ContactPreference
import notifications2.UserPushPreferences
import notifications2.UserPushPreferencesData

object UserPushPreferencesAdapter : Adapter<UserPushPreferencesData> {
    val RESPONSE_NAMES: List<String> = listOf("getUserPushPreferences", "contactPreferences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPushPreferencesData {
        var userPushPreferences: UserPushPreferences? = null
        var contactPreferences: List<ContactPreference>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The settings object may be JSON null, which gives a null userPushPreferences,
                // whereas the contactPreferences array has no nullable() wrapper.
                0 -> userPushPreferences = PreferenceSettingsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                1 -> contactPreferences = ContactPreferenceAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UserPushPreferencesData(
            userPushPreferences = userPushPreferences,
            contactPreferences = ArrayList(contactPreferences!!)
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPushPreferencesData) {
        writer.name("getUserPushPreferences")
        PreferenceSettingsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.userPushPreferences)
        writer.name("contactPreferences")
        ContactPreferenceAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.contactPreferences)
    }
}
