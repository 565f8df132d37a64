/*
 * Converts a contact JSON object to and from CreatedBy2. fromJson reads the fields in whatever
 * order they arrive, storing each in a local, and builds the value once the loop ends. toJson
 * writes the same five names in a fixed order. The phoneNumbers array is handled element by
 * element through LocationsWrapperAdapter, wrapped with obj(true).
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.invite.CreatedBy2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContactAdapter : Adapter<CreatedBy2> {

    /**
     * The index that selectName returns is a position in this list, and the when branches in
     * fromJson are keyed on those indexes, so reordering the list needs the same change there.
     */
    val RESPONSE_NAMES = listOf("contactId", "firstName", "lastName", "emailAddress", "phoneNumbers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatedBy2 {
        var contactId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var emailAddress: String? = null
        var phoneNumbers: List<app.invite.PhoneNumber2>? = null
        // The loop runs until selectName returns an index outside 0..4. If a name appears twice,
        // the later value overwrites the earlier one.
        loop@ while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> contactId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> emailAddress = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null through as null. Otherwise list() reads an array and
                // passes each element through LocationsWrapperAdapter wrapped with obj(true).
                4 -> phoneNumbers = LocationsWrapperAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The four string fields are required: if one was absent, its local is still null and !!
        // throws NullPointerException. A missing phoneNumbers simply stays null.
        return CreatedBy2(
            contactId = contactId!!,
            firstName = firstName!!,
            lastName = lastName!!,
            emailAddress = emailAddress!!,
            phoneNumbers = phoneNumbers
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatedBy2) {
        writer.name("contactId")
        StringAdapter.toJson(writer, customScalarAdapters, value.contactId)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("emailAddress")
        StringAdapter.toJson(writer, customScalarAdapters, value.emailAddress)
        writer.name("phoneNumbers")
        LocationsWrapperAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.phoneNumbers)
    }
}
