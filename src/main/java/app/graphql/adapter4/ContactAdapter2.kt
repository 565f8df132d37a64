/*
 * Holds the shared reader for a contact's fields as a companion function on an abstract adapter
 * that implements neither fromJson nor toJson. ContactWithTypenameAdapter calls readContact after
 * rewinding to the start of the contact object, and that adapter writes the fields itself, one by
 * one.
 */
package app.graphql.adapter4

import app.graphql.Contact
import app.graphql.TypedPhoneNumber
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal abstract class ContactAdapter2 : Adapter<Contact> {
    companion object {
        val RESPONSE_NAMES = listOf(
                "contactId",
                "firstName",
                "lastName",
                "emailAddress",
                "phoneNumbers"
        )

        fun readContact(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Contact {
            var contactId: String? = null
            var firstName: String? = null
            var lastName: String? = null
            var emailAddress: String? = null
            var phoneNumbers: List<TypedPhoneNumber>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> contactId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> emailAddress = StringAdapter.fromJson(reader, customScalarAdapters)
                    // phoneNumbers is a nullable list of buffered TypedPhoneNumber objects, so a
                    // JSON null yields null rather than an empty list.
                    4 -> phoneNumbers = TypedPhoneNumberAdapter.obj(true).list().nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The four string fields are required, and each !! throws if its key was absent; only
            // phoneNumbers may be null.
            return Contact(
                    contactId = contactId!!,
                    firstName = firstName!!,
                    lastName = lastName!!,
                    emailAddress = emailAddress!!,
                    phoneNumbers = phoneNumbers
            )
        }
    }
}
