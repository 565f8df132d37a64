/*
 * Converts a phone-number JSON object to and from PhoneNumber3. The object has four required
 * string fields: id, type, description and value. fromJson expects the reader to be already inside
 * the object, and toJson writes only the name/value pairs. The caller supplies the braces, which
 * PhoneNumbersAdapter does with obj(false) for each list element.
 */
package app.graphql.adapter4

import app.graphql.PhoneNumber3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AttributeAdapter : Adapter<PhoneNumber3> {
    /**
     * Each name's position is the index the when branches in fromJson switch on (0 id, 1 type, 2
     * description, 3 value), so reordering this list means updating those branches.
     */
    val FIELD_NAMES = listOf("id", "type", "description", "value")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneNumber3 {
        var id: kotlin.String? = null
        var type: kotlin.String? = null
        var description: kotlin.String? = null
        var value: kotlin.String? = null
        while (true) {
            // Names may come in any order, and a repeated name overwrites the earlier value. Any
            // result other than 0 to 3 ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All four fields are required: if any is absent, its variable stays null and the matching
        // !! throws NullPointerException instead of returning a partial record.
        return PhoneNumber3(id!!, type!!, description!!, value!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneNumber3) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
