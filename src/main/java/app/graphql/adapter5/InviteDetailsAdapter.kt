/*
 * Holds the read and write routines for the invite-details fragment, which
 * CancelInviteResultAdapter calls when the result's __typename is "Invite". Reading gathers seven
 * fields in any order. Role and status strings are mapped onto enums, and createdAt goes through
 * the DateTime adapter configured in customScalarAdapters. The required fields are then asserted.
 * Writing emits the same seven names in list order.
 */
package app.graphql.adapter5

import app.graphql.input.DateTimeAdapters
import app.invite.CreatedBy
import app.invite.OnInviteDetails
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime
import uk.co.lorrolio.telriro.data.type.InviteStatus
import uk.co.lorrolio.telriro.data.type.Role

internal abstract class InviteDetailsAdapter : Adapter<OnInviteDetails> {
    companion object {
        private val fieldNames = listOf("inviteId", "role", "email", "customerId", "status", "createdAt", "createdBy")
        internal fun readInviteDetails(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnInviteDetails {
            var inviteId: String? = null
            var role: Role? = null
            var email: String? = null
            var customerId: String? = null
            var status: InviteStatus? = null
            var createdAt: DateTime? = null
            var createdBy: CreatedBy? = null
            // selectName skips names not in fieldNames and returns -1 at the end of the object,
            // where the labelled break leaves the loop.
            loop@ while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> inviteId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A role string that matches no Role raw value becomes Role.UNKNOWN__. A JSON
                    // null fails the assertion at once.
                    1 -> role = reader.nextString()!!.let { rawValue ->
                        Role.values().find { it.rawValue == rawValue }
                            ?: Role.UNKNOWN__
                    }
                    2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> customerId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Status follows the same rule: an unrecognised string yields
                    // InviteStatus.UNKNOWN__.
                    4 -> status = reader.nextString()!!.let { rawValue ->
                        InviteStatus.values().find { it.rawValue == rawValue }
                            ?: InviteStatus.UNKNOWN__
                    }
                    // The conversion comes from whatever adapter customScalarAdapters holds for
                    // DateTimeAdapters.dateTime, so the accepted date format depends on that
                    // registration.
                    5 -> createdAt = customScalarAdapters.responseAdapterFor<DateTime>(DateTimeAdapters.dateTime).fromJson(reader, customScalarAdapters)
                    6 -> createdBy = InviteContactAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Every field except createdBy is required. A payload that lacks "status", for
            // example, throws here even if all the other fields were read.
            return OnInviteDetails(inviteId!!, role!!, email!!, customerId!!, status!!, createdAt!!, createdBy)
        }

        internal fun writeInviteDetails(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnInviteDetails) {
            writer.name("inviteId")
            StringAdapter.toJson(writer, customScalarAdapters, value.inviteId)

            writer.name("role")
            // Enums are written back as their rawValue strings, which reverses the lookup done in
            // readInviteDetails.
            writer.value(value.role.rawValue)

            writer.name("email")
            StringAdapter.toJson(writer, customScalarAdapters, value.email)

            writer.name("customerId")
            StringAdapter.toJson(writer, customScalarAdapters, value.customerId)

            writer.name("status")
            writer.value(value.status.rawValue)

            writer.name("createdAt")
            customScalarAdapters.responseAdapterFor<DateTime>(DateTimeAdapters.dateTime).toJson(writer, customScalarAdapters, value.createdAt)

            writer.name("createdBy")
            InviteContactAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.createdBy)
        }
    }
}
