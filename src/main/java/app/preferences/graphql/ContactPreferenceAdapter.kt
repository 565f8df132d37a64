/*
 * Maps a ContactPreference to and from the fields of one JSON object: type as an enum raw string,
 * value as a boolean and enabledLocationIds as a nullable string list. fromJson accepts the keys
 * in any order and builds the object only after the loop, while toJson writes them in a fixed
 * order.
 */
package app.preferences.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import notifications2.ContactPreference
import uk.co.lorrolio.telriro.data.type.ContactPreferenceType

object ContactPreferenceAdapter : Adapter<ContactPreference> {
    /**
     * Each name's index is the number matched by the when branches in fromJson, so reordering this
     * list changes which local a key fills.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "value", "enabledLocationIds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactPreference {
        var type: ContactPreferenceType? = null
        var value: Boolean? = null
        var enabledLocationIds: List<String>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val rawValue = reader.nextString()!!
                    // Raw values without a matching constant become UNKNOWN__
                    type = ContactPreferenceType.values().firstOrNull { it.rawValue == rawValue }
                        ?: ContactPreferenceType.UNKNOWN__
                }
                1 -> value = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> enabledLocationIds = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If type or value never appeared, its local is still null and the !! throws
        // NullPointerException, while enabledLocationIds may stay null.
        return ContactPreference(
            type = type!!,
            value = value!!,
            enabledLocationIds = enabledLocationIds
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactPreference) {
        writer.name("type")
        // An UNKNOWN__ type writes that constant's own rawValue, because the string read in
        // fromJson is not kept.
        writer.value(value.type.rawValue)
        writer.name("value")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("enabledLocationIds")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.enabledLocationIds)
    }
}
