/*
 * Converts a contact object to CreatedBy and back; the object has an identifier, names, an email
 * and an optional list of phone numbers. Reading collects the fields in any order, skips unknown
 * names, and builds the result once the object ends. Writing emits the five fields in a fixed
 * order.
 */
package app.graphql.adapter5

import app.invite.CreatedBy
import app.invite.PhoneNumberData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object InviteContactAdapter : Adapter<CreatedBy> {
    private val fieldNames = listOf("contactId", "firstName", "lastName", "emailAddress", "phoneNumbers")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatedBy {
        var contactId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var emailAddress: String? = null
        var phoneNumbers: List<PhoneNumberData>? = null
        // selectName returns the index of the matched name in fieldNames, so the when branches
        // must follow the order of that list. It returns -1 at the end of the object, which breaks
        // the loop.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> contactId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> emailAddress = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each list element is decoded by InviteDataAdapter through a buffered object
                // reader. A JSON null for the whole list gives null.
                4 -> phoneNumbers = InviteDataAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The four string fields are required, and any one that is absent makes its assertion
        // throw. A missing phoneNumbers simply stays null.
        return CreatedBy(contactId!!, firstName!!, lastName!!, emailAddress!!, phoneNumbers)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatedBy) {
        writer.name("contactId")
        StringAdapter.toJson(writer, customScalarAdapters, value.contactId)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("emailAddress")
        StringAdapter.toJson(writer, customScalarAdapters, value.emailAddress)
        writer.name("phoneNumbers")
        InviteDataAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.phoneNumbers)
    }
}
