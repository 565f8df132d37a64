/*
 * Turns a search invite object into a SearchInvite and back. inviteId, role and email are required
 * strings, and role is mapped onto the Role enum. customer is an optional nested object that
 * CustomerAdapter3 reads. Fields may arrive in any order, because each name is matched through its
 * position in RESPONSE_NAMES.
 */
package app.graphql.adapter4

import app.graphql.Customer4
import app.graphql.SearchInvite
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import uk.co.lorrolio.telriro.data.type.Role

object InviteAdapter2 : Adapter<SearchInvite> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchInvite {
        var inviteId: String? = null
        var role: Role? = null
        var email: String? = null
        var customer: Customer4? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> inviteId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    // The role string is compared with each Role constant's rawValue. A JSON null
                    // fails at !!, and a string that no constant carries becomes Role.UNKNOWN__
                    // instead of an error, so an unrecognised role still decodes.
                    val apolloEnumFallback = reader.nextString()!!
                    var enumValue: Role? = null
                    for (value in Role.values()) {
                        if (value.rawValue == apolloEnumFallback) {
                            enumValue = value
                            break
                        }
                    }
                    role = enumValue ?: Role.UNKNOWN__
                }
                2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null customer through as null, while a present object is
                // read by CustomerAdapter3 inside obj(false).
                3 -> customer = CustomerAdapter3.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // inviteId, role and email are asserted here, so an object lacking any of them throws a
        // NullPointerException. customer may stay null.
        return SearchInvite(
                inviteId = inviteId!!,
                role = role!!,
                email = email!!,
                customer = customer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchInvite) {
        writer.name("inviteId")
        StringAdapter.toJson(writer, customScalarAdapters, value.inviteId)
        writer.name("role")
        // The enum is written back as its rawValue string, mirroring how it was read.
        writer.value(value.role.rawValue)
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("customer")
        CustomerAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.customer)
    }

    val RESPONSE_NAMES = listOf("inviteId", "role", "email", "customer")
}
