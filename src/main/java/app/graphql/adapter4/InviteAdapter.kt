/*
 * Converts an invite between JSON and the Invite model. fromJson matches each known key by its
 * index, decodes the two enum fields from their raw strings with an UNKNOWN__ fallback, and reads
 * the optional customer through RegisteredCustomerAdapter. toJson writes the same five keys in
 * list order and turns each enum back into its raw value.
 */
package app.graphql.adapter4

import app.graphql.Customer3
import app.graphql.Invite
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import uk.co.lorrolio.telriro.data.type.InviteStatus
import uk.co.lorrolio.telriro.data.type.Role

internal object InviteAdapter : Adapter<Invite> {
    val RESPONSE_NAMES = listOf(
            "inviteId",
            "role",
            "email",
            "status",
            "customer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Invite {
        var inviteId: String? = null
        var role: Role? = null
        var email: String? = null
        var status: InviteStatus? = null
        var customer: Customer3? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> inviteId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    // nextString is asserted non-null, so a JSON null role fails here instead of
                    // falling back to UNKNOWN__.
                    val rawValue = reader.nextString()!!
                    // A string that equals no Role raw value becomes UNKNOWN__, so an unrecognised
                    // string decodes instead of throwing; status below follows the same rule.
                    role = Role.values().firstOrNull { it.rawValue == rawValue } ?: Role.UNKNOWN__
                }
                2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> {
                    val rawValue = reader.nextString()!!
                    status = InviteStatus.values().firstOrNull { it.rawValue == rawValue } ?: InviteStatus.UNKNOWN__
                }
                4 -> customer = RegisteredCustomerAdapter.obj(false).nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // inviteId, role, email and status are required, and each !! throws if its key was
        // missing; customer alone may be null.
        return Invite(
                inviteId = inviteId!!,
                role = role!!,
                email = email!!,
                status = status!!,
                customer = customer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Invite) {
        writer.name("inviteId")
        StringAdapter.toJson(writer, customScalarAdapters, value.inviteId)

        writer.name("role")
        // The received string is not kept, so a role decoded as UNKNOWN__ is written back as
        // UNKNOWN__'s rawValue rather than the original string.
        writer.value(value.role.rawValue)

        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)

        writer.name("status")
        writer.value(value.status.rawValue)

        writer.name("customer")
        RegisteredCustomerAdapter.obj(false).nullable()
                .toJson(writer, customScalarAdapters, value.customer)
    }
}
