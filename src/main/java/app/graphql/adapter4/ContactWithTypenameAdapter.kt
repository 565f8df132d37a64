/*
 * Reads a contact object that carries __typename beside the contact fields by scanning it twice:
 * once for __typename and, after a rewind, again through ContactAdapter2.readContact. The reader
 * must be buffered, which ContactQueryAdapter provides with obj(true). toJson writes the typename
 * and every contact field into one flat object, the same layout the reader expects.
 */
package app.graphql.adapter4

import app.graphql.ContactWithTypename
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object ContactWithTypenameAdapter : Adapter<ContactWithTypename> {
    val RESPONSE_NAMES = listOf(
            "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactWithTypename {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The typename loop has already advanced through the object, so without this rewind
        // readContact would find none of the contact fields.
        reader.rewind()
        val contact = ContactAdapter2.readContact(reader, customScalarAdapters)
        // A missing __typename throws NullPointerException here, after the contact fields have
        // already been read.
        return ContactWithTypename(
                typename = typename!!,
                contact = contact
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactWithTypename) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        val contact = value.contact
        writer.name("contactId")
        StringAdapter.toJson(writer, customScalarAdapters, contact.contactId)

        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, contact.firstName)

        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, contact.lastName)

        writer.name("emailAddress")
        StringAdapter.toJson(writer, customScalarAdapters, contact.emailAddress)

        // phoneNumbers is written even when null, as JSON null, through the same buffered list
        // adapter the reader uses.
        writer.name("phoneNumbers")
        TypedPhoneNumberAdapter.obj(true).list().nullable()
                .toJson(writer, customScalarAdapters, contact.phoneNumbers)
    }
}
