/*
 * Converts a contact JSON object to and from the Contact model: four required string fields plus
 * an optional list of phone entries that are handed to PhoneNumberAdapter. fromJson collects the
 * fields in any order into local nulls and builds the Contact only once the object's names run
 * out. toJson writes the same five fields back in a fixed order. Neither method opens or closes
 * the object itself; callers here wrap the adapter with obj(), which does that.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.team.graphql.Contact
import app.team.graphql.PhoneNumberItem

object ContactAdapter : Adapter<Contact> {
    /**
     * Each name's position is the index selectName returns, so the when branches below must keep
     * this order. A new field needs both an entry appended here and a matching branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("contactId", "firstName", "lastName", "emailAddress", "phoneNumbers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Contact {
        var contactId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var emailAddress: String? = null
        var phoneNumbers: List<PhoneNumberItem>? = null
        // The loop stops on any selectName result that is not an index of RESPONSE_NAMES, which
        // leaves the reader at the end of the object for the obj() wrapper to close.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> contactId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> emailAddress = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each phone object. PhoneNumberAdapter needs that because it
                // calls reader.rewind() to read the same object twice. Only the list may be null,
                // not its elements.
                4 -> phoneNumbers = PhoneNumberAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A required field that never appeared is still null here, and its !! throws
        // NullPointerException. A missing phoneNumbers just gives a null list.
        return Contact(
            contactId = contactId!!,
            firstName = firstName!!,
            lastName = lastName!!,
            emailAddress = emailAddress!!,
            phoneNumbers = phoneNumbers
        )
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
        writer.name("phoneNumbers")
        PhoneNumberAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.phoneNumbers)
    }
}
