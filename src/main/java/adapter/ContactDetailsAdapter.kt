/*
 * Reads and writes the same five contact fields as ContactAdapter but yields a CreatedBy: four
 * required strings and an optional list of phone entries, matched by RESPONSE_NAMES and written
 * back in that order. fromJson gathers values in whatever order they arrive and builds the result
 * once the object's names are exhausted. The object braces come from the obj() wrapper at the call
 * site, as in InviteAdapter's createdBy field.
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
import app.team.graphql.CreatedBy
import app.team.graphql.PhoneNumberItem

object ContactDetailsAdapter : Adapter<CreatedBy> {
    val RESPONSE_NAMES: List<String> = listOf("contactId", "firstName", "lastName", "emailAddress", "phoneNumbers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatedBy {
        var contactId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var emailAddress: String? = null
        var phoneNumbers: List<PhoneNumberItem>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> contactId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> emailAddress = StringAdapter.fromJson(reader, customScalarAdapters)
                // The phone list is read through obj(true) so each entry is buffered, because
                // PhoneNumberAdapter rewinds the reader to read its object twice.
                4 -> phoneNumbers = PhoneNumberAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // contactId, firstName, lastName and emailAddress must all have been present, or the
        // matching !! throws NullPointerException.
        return CreatedBy(
            contactId = contactId!!,
            firstName = firstName!!,
            lastName = lastName!!,
            emailAddress = emailAddress!!,
            phoneNumbers = phoneNumbers
        )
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
        // The same buffered, nullable list wrapper is used for writing, so a null phoneNumbers is
        // written as a JSON null.
        PhoneNumberAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.phoneNumbers)
    }
}
