/*
 * Maps an invite JSON object to the Invite model and back. Plain strings go through StringAdapter.
 * The role and status strings are matched against the rawValue of the Role and InviteStatus enums.
 * createdAt goes through the DateTime adapter registered for that custom scalar. The optional
 * createdBy object is delegated to ContactDetailsAdapter, and every other field is required when
 * reading.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.team.graphql.CreatedBy
import app.team.graphql.Invite
import org.joda.time.DateTime
import app.graphql.input.DateTimeAdapters as GraphQLDateTime
import uk.co.lorrolio.telriro.data.type.InviteStatus
import uk.co.lorrolio.telriro.data.type.Role

object InviteAdapter : Adapter<Invite> {
    val RESPONSE_NAMES: List<String> = listOf("inviteId", "role", "email", "customerId", "status", "createdAt", "createdBy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Invite {
        var inviteId: String? = null
        var role: Role? = null
        var email: String? = null
        var customerId: String? = null
        var status: InviteStatus? = null
        var createdAt: DateTime? = null
        var createdBy: CreatedBy? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> inviteId = StringAdapter.fromJson(reader, customScalarAdapters)
                // A role string that matches no Role rawValue becomes Role.UNKNOWN__ instead of
                // failing, so a role this enum does not list still parses.
                1 -> role = reader.nextString()!!.let { name -> Role.values().find { it.rawValue == name } ?: Role.UNKNOWN__ }
                2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> customerId = StringAdapter.fromJson(reader, customScalarAdapters)
                // Status uses the same lookup: unmatched strings map to InviteStatus.UNKNOWN__.
                4 -> status = reader.nextString()!!.let { name -> InviteStatus.values().find { it.rawValue == name } ?: InviteStatus.UNKNOWN__ }
                // The adapter is looked up in customScalarAdapters by the scalar's type, so
                // reading and writing createdAt both depend on a DateTime adapter having been
                // registered there.
                5 -> createdAt = customScalarAdapters.responseAdapterFor<DateTime>(GraphQLDateTime.type).fromJson(reader, customScalarAdapters)
                // This object is not buffered: ContactDetailsAdapter does no rewinding itself, and
                // it buffers its own phone entries with obj(true).
                6 -> createdBy = ContactDetailsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any required field missing from the JSON makes its !! throw NullPointerException; only
        // createdBy may be null.
        return Invite(
            inviteId = inviteId!!,
            role = role!!,
            email = email!!,
            customerId = customerId!!,
            status = status!!,
            createdAt = createdAt!!,
            createdBy = createdBy
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Invite) {
        writer.name("inviteId")
        StringAdapter.toJson(writer, customScalarAdapters, value.inviteId)
        writer.name("role")
        // Enums are written as their rawValue strings, the same strings fromJson matches against.
        writer.value(value.role.rawValue)
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.customerId)
        writer.name("status")
        writer.value(value.status.rawValue)
        writer.name("createdAt")
        customScalarAdapters.responseAdapterFor<DateTime>(GraphQLDateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("createdBy")
        ContactDetailsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.createdBy)
    }
}
