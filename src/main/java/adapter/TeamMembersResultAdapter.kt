/*
 * Reads and writes the search result: a list of team members through TeamMemberAdapter and a list
 * of invites through InviteAdapter. Each element is wrapped as an object, and each list may be
 * null as a whole. No field here is required, so a missing key never throws at this level. Errors
 * can only come from the element adapters.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.team.graphql.Invite
import app.team.graphql.SearchTeamMembersInvites
import app.team.graphql.TeamMember

object TeamMembersResultAdapter : Adapter<SearchTeamMembersInvites> {
    val RESPONSE_NAMES: List<String> = listOf("teamMembers", "invites")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTeamMembersInvites {
        var teamMembers: List<TeamMember>? = null
        var invites: List<Invite>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An empty array yields an empty list, while a JSON null or an absent key yields
                // null, so the two cases stay distinct.
                0 -> teamMembers = TeamMemberAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                // Each invite element is parsed by InviteAdapter, so one invite missing a required
                // field fails the whole result.
                1 -> invites = InviteAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both lists are passed on as found; null is not replaced by an empty list.
        return SearchTeamMembersInvites(
            teamMembers = teamMembers,
            invites = invites
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTeamMembersInvites) {
        writer.name("teamMembers")
        TeamMemberAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.teamMembers)
        writer.name("invites")
        InviteAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.invites)
    }
}
