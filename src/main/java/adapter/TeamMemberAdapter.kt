/*
 * Converts one team member object: a required contact read by ContactAdapter, an optional role
 * object read by RoleTypeAdapter, and an optional list of location id strings. Reading collects
 * the three fields in any order, and writing emits them as contact, role, locationIds.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.team.graphql.Contact
import app.team.graphql.RoleData
import app.team.graphql.TeamMember

object TeamMemberAdapter : Adapter<TeamMember> {
    val RESPONSE_NAMES: List<String> = listOf("contact", "role", "locationIds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamMember {
        var contact: Contact? = null
        var role: RoleData? = null
        var locationIds: List<String>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // contact is read without nullable(), unlike role and locationIds, and must be
                // present for the !! below.
                0 -> contact = ContactAdapter.obj(false).fromJson(reader, customScalarAdapters)
                1 -> role = RoleTypeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // Only the list itself may be null; its elements go through StringAdapter
                // directly, so each id is read as a string.
                2 -> locationIds = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only contact is required; role and locationIds stay null when absent.
        return TeamMember(
            contact = contact!!,
            role = role,
            locationIds = locationIds
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamMember) {
        writer.name("contact")
        ContactAdapter.obj(false).toJson(writer, customScalarAdapters, value.contact)
        writer.name("role")
        // A null role or null locationIds is written as a JSON null rather than skipped, so all
        // three field names always appear in the output.
        RoleTypeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.role)
        writer.name("locationIds")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.locationIds)
    }
}
