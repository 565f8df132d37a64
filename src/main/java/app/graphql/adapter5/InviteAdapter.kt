/*
 * Reads and writes an invite object as OnInviteLocations, through companion functions that
 * CreateInviteResultAdapter calls once __typename has matched Invite. readInvite collects the six
 * fields in any order and maps the role and status strings onto their enums. It then requires
 * every field except locationIds. writeInvite emits the same names in a fixed order and writes the
 * enums as their raw strings.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.invite.OnInviteLocations
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import uk.co.lorrolio.telriro.data.type.InviteStatus
import uk.co.lorrolio.telriro.data.type.Role

abstract class InviteAdapter : Adapter<OnInviteLocations> {

    companion object {
        /**
         * Each position in this list is a branch number in readInvite: 0 inviteId, 1 role, 2
         * email, 3 customerId, 4 status, 5 locationIds.
         */
        val RESPONSE_NAMES = listOf("inviteId", "role", "email", "customerId", "status", "locationIds")

        fun readInvite(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): OnInviteLocations {
            var inviteId: String? = null
            var role: Role? = null
            var email: String? = null
            var customerId: String? = null
            var status: InviteStatus? = null
            var locationIds: List<String>? = null
            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> inviteId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> {
                        // A JSON null for role makes !! throw. A string that matches no Role
                        // rawValue becomes Role.UNKNOWN__, so an unexpected value does not fail
                        // the read.
                        val rawValue = reader.nextString()!!
                        role = Role.values().find { it.rawValue == rawValue }
                        role = role ?: Role.UNKNOWN__
                    }
                    2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> customerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> {
                        // Uses the same lookup as role: a status string that matches nothing falls
                        // back to InviteStatus.UNKNOWN__.
                        val rawValue = reader.nextString()!!
                        status = InviteStatus.values().find { it.rawValue == rawValue }
                        status = status ?: InviteStatus.UNKNOWN__
                    }
                    // nullable() accepts a JSON null for the whole list; otherwise each element is
                    // read as a string.
                    5 -> locationIds = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Any field still null here was absent from the object. !! throws NullPointerException
            // for each of the five required fields, while locationIds may stay null.
            return OnInviteLocations(
                inviteId = inviteId!!,
                role = role!!,
                email = email!!,
                customerId = customerId!!,
                status = status!!,
                locationIds = locationIds
            )
        }

        fun writeInvite(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnInviteLocations
        ) {
            writer.name("inviteId")
            StringAdapter.toJson(writer, customScalarAdapters, value.inviteId)
            writer.name("role")
            writer.value(value.role.rawValue)
            writer.name("email")
            StringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("customerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.customerId)
            writer.name("status")
            writer.value(value.status.rawValue)
            writer.name("locationIds")
            StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.locationIds)
        }
    }
}
