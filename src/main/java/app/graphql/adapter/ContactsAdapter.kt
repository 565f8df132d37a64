/*
 * Converts the wrapper object that holds a contacts array. Each element is passed to
 * ContactAdapter inside an unbuffered object adapter, both when reading and when writing.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import telriro.locations.Contact
import telriro.locations.ContactList

internal object ContactsAdapter : Adapter<ContactList> {

    val FIELD_NAMES = listOf("contacts")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactList {
        var contacts: List<Contact>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // The list is not wrapped in nullable(), so the model always holds a list,
                    // which can be empty.
                    contacts = ContactAdapter.obj(false).list()
                        .fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // Throws NullPointerException if the "contacts" field never appeared.
                    return ContactList(
                        contacts = contacts!!
                    )
                }
            }
        }    }

    /**
     * The caller opens and closes the enclosing object. This method writes only the single field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactList) {
        writer.name("contacts")
        ContactAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.contacts)
    }
}
