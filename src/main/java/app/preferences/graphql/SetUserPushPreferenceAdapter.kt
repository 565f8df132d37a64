/*
 * Maps SetUserPushPreferenceData to and from a JSON object whose setUserPushPreference key may
 * hold any JSON value, read and written untyped through NullableAnyAdapter.
 */
package app.preferences.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import notifications2.SetUserPushPreferenceData

object SetUserPushPreferenceAdapter : Adapter<SetUserPushPreferenceData> {
    val RESPONSE_NAMES: List<String> = listOf("setUserPushPreference")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUserPushPreferenceData {
        var setUserPushPreference: Any? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The result is untyped, so callers must inspect or cast it before use.
                0 -> setUserPushPreference = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike the other adapters here there is no !!, so an absent key and an explicit JSON
        // null both give a null setUserPushPreference.
        return SetUserPushPreferenceData(
            setUserPushPreference = setUserPushPreference
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetUserPushPreferenceData) {
        writer.name("setUserPushPreference")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.setUserPushPreference)
    }
}
