package app.graphql.adapter2

import X1.e_2
import X1.f_2
import app.ixtavel.Contact
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2

object ContactAdapter2: Adapter<Contact> {
    /**
     * The when-branch indices below are positions in this list, so reordering or inserting a name
     * means renumbering the branches to match.
     */
    val RESPONSE_NAMES = listOf("id", "firstName", "lastName", "email")
    override fun fromJson(reader: e_2, customScalarAdapters: CustomScalarAdapters): Contact {
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null

        // Reads fields until d0 returns an index with no branch. A key repeated in the input
        // overwrites the earlier value.
        while (true) {
          when (reader.d0(RESPONSE_NAMES)) {
            0 -> {
                id = d_2.a.fromJson(reader, customScalarAdapters)
            }
            1 -> {
                firstName = d_2.a.fromJson(reader, customScalarAdapters)
            }
            2 -> {
                lastName = d_2.a.fromJson(reader, customScalarAdapters)
            }
            3 -> {
                email = d_2.a.fromJson(reader, customScalarAdapters)
            }
            else -> {
              break
            }
          }
        }
        // All four fields are required. If any never arrived, its !! throws NullPointerException
        // instead of building a partial Contact.
        return Contact(
            id = id!!,
            firstName = firstName!!,
            lastName = lastName!!,
            email = email!!
        )
    }

  override fun toJson(
      writer: f_2,
      customScalarAdapters: CustomScalarAdapters,
      value: Contact
  ) {
    writer.n0("id")
    d_2.a.toJson(writer, customScalarAdapters, value.id)
    writer.n0("firstName")
    d_2.a.toJson(writer, customScalarAdapters, value.firstName)
    writer.n0("lastName")
    d_2.a.toJson(writer, customScalarAdapters, value.lastName)
    writer.n0("email")
    d_2.a.toJson(writer, customScalarAdapters, value.email)
  }
}
