/*
 * Reads and writes the object holding the phoneNumbers array. Each array entry goes to
 * AttributeAdapter wrapped in obj(false), which opens and closes that entry's braces around
 * AttributeAdapter's field reading and writing.
 */
package app.graphql.adapter4

import app.graphql.PhoneNumbersData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object PhoneNumbersAdapter : Adapter<PhoneNumbersData> {
    val FIELD_NAMES = listOf("phoneNumbers")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneNumbersData {
        var phoneNumbers: kotlin.collections.List<app.graphql.PhoneNumber3>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Neither the array nor its entries are wrapped in nullable(), so the array must
                // be non-null and contain no null entries.
                0 -> phoneNumbers = AttributeAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The list read above is copied into a new ArrayList before it is stored. An absent field
        // makes the !! throw NullPointerException.
        return PhoneNumbersData(ArrayList(phoneNumbers!!))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneNumbersData) {
        writer.name("phoneNumbers")
        // The stored list is written through the same list adapter chain used for reading, so
        // entries come out in list order.
        AttributeAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.phoneNumbers as List<app.graphql.PhoneNumber3>)
    }
}
