/*
 * Converts a Contact between Apollo JSON and its model, field by field. fromJson reads the fields
 * in any order and builds the Contact once the object is used up. toJson writes the same six names
 * in the same order, and the nested phone number list goes through PhoneNumberAdapter. Neither
 * method opens or closes the object itself, so it relies on a wrapper such as obj() to do that.
 */
package app.graphql.adapter

import app.graphql.adapters2.ApolloAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import telriro.locations.Contact
import telriro.locations.PhoneNumber as PhoneNumber2
import uk.co.lorrolio.telriro.data.type.Role

internal object ContactAdapter : Adapter<Contact> {

    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson must keep the same order as this list.
     */
    val FIELD_NAMES = listOf(
        "contactId",
        "firstName",
        "lastName",
        "emailAddress",
        "roleType",
        "phoneNumbers"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Contact {
        var contactId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var emailAddress: String? = null
        var roleType: Role? = null
        var phoneNumbers: List<PhoneNumber2>? = null

        while (true) {
            // Each matched name stores its value, and a repeated name overwrites the earlier one.
            // Any result outside 0 to 5 means no more known fields remain.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> contactId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> emailAddress = StringAdapter.fromJson(reader, customScalarAdapters)
                // roleType and phoneNumbers are optional: a JSON null, or a field that never
                // appears, leaves them null.
                4 -> roleType = ApolloAdapters.roleAdapter.nullable().fromJson(reader, customScalarAdapters)
                // Buffered with obj(true) because PhoneNumberAdapter rewinds the reader to read
                // each phone number object a second time.
                5 -> phoneNumbers = PhoneNumberAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // The four strings are required. If any of them is missing, the !! throws
                    // NullPointerException and no Contact is returned.
                    return Contact(
                        contactId = contactId!!,
                        firstName = firstName!!,
                        lastName = lastName!!,
                        emailAddress = emailAddress!!,
                        roleType = roleType,
                        phoneNumbers = phoneNumbers
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Contact) {
        writer.name("contactId")
        StringAdapter.toJson(writer, customScalarAdapters, value.contactId)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("emailAddress")
        StringAdapter.toJson(writer, customScalarAdapters, value.emailAddress)
        writer.name("roleType")
        ApolloAdapters.roleAdapter.nullable().toJson(writer, customScalarAdapters, value.roleType)
        writer.name("phoneNumbers")
        // This must match the obj(true).list().nullable() chain used in fromJson so that a null
        // list round-trips as JSON null.
        PhoneNumberAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.phoneNumbers)
    }
}
