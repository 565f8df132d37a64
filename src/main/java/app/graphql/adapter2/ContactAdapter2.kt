/*
 * Converts a contact JSON object to a Contact and back, reading its four string fields in any
 * order and writing them in a fixed order. Callers reach it through obj(false), which opens and
 * closes the surrounding object, so both methods handle only field names and values.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.ixtavel.Contact
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ContactAdapter2: Adapter<Contact> {
    /**
     * Each name's position is its branch number in fromJson, so reordering this list means
     * renumbering the when branches.
     */
    val RESPONSE_NAMES = listOf("id", "firstName", "lastName", "email")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Contact {
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null

        // A repeated key overwrites the earlier value, and the loop stops once selectName gives an
        // index outside 0 to 3.
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> {
                id = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            1 -> {
                firstName = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            2 -> {
                lastName = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            3 -> {
                email = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            else -> {
              break
            }
          }
        }
        // All four fields are required: a missing one leaves its variable null and the !! throws
        // NullPointerException.
        return Contact(
            id = id!!,
            firstName = firstName!!,
            lastName = lastName!!,
            email = email!!
        )
    }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Contact
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
