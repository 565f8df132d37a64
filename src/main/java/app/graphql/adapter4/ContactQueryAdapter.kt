/*
 * Reads and writes query data whose single contact field may be null, passing the object to
 * ContactWithTypenameAdapter through a buffered, nullable wrapper.
 */
package app.graphql.adapter4

import app.graphql.ContactQuery
import app.graphql.ContactWithTypename
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object ContactQueryAdapter : Adapter<ContactQuery> {
    val RESPONSE_NAMES = listOf(
            "contact"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactQuery {
        var contact: ContactWithTypename? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the contact so ContactWithTypenameAdapter can rewind after
                // reading __typename; nullable() returns null for a JSON null without calling that
                // adapter.
                0 -> contact = ContactWithTypenameAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ContactQuery(
                contact = contact
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactQuery) {
        // The contact key is always written, as JSON null when there is no contact.
        writer.name("contact")
        ContactWithTypenameAdapter.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.contact)
    }
}
