/*
 * Converts a contact with a required first name, last name and email, plus an optional list of
 * phone numbers, into Contact and back. Each phone number is an object carrying a fragment,
 * handled by PartyFragmentAdapter. That adapter needs a rewindable reader, so obj(true) is applied
 * to every element.
 */
package app.graphql.customer2

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.profile.Contact
import app.profile.PhoneNumber2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object ContactInfoAdapter : Adapter<Contact> {
    private val fieldNames = listOf("firstName", "lastName", "emailAddress", "phoneNumbers")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Contact {
        var firstName: String? = null
        var lastName: String? = null
        var emailAddress: String? = null
        var phoneNumbers: List<PhoneNumber2>? = null
        while (true) {
            // Indices 0 to 3 follow the order of fieldNames, and -1 at the end of the object
            // leaves the loop.
            when (reader.selectName(fieldNames)) {
                0 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> emailAddress = StringAdapter.fromJson(reader, customScalarAdapters)
                // "phoneNumbers": [{…},{…}] yields a two-element list, and "phoneNumbers": null
                // yields null.
                3 -> phoneNumbers = PartyFragmentAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If any of the three names is absent, its assertion throws. phoneNumbers may stay null.
        return Contact(firstName!!, lastName!!, emailAddress!!, phoneNumbers)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Contact) {
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("emailAddress")
        StringAdapter.toJson(writer, customScalarAdapters, value.emailAddress)
        writer.name("phoneNumbers")
        PartyFragmentAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.phoneNumbers)
    }
}
