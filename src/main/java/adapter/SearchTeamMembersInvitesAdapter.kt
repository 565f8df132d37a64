/*
 * Top-level data for the team members and invites search: a single required field,
 * searchTeamMembersInvites, whose object is read and written by TeamMembersResultAdapter.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.team.graphql.SearchTeamMembersInvites
import app.team.graphql.TeamMembersInvitesSearchData

object SearchTeamMembersInvitesAdapter : Adapter<TeamMembersInvitesSearchData> {
    val RESPONSE_NAMES: List<String> = listOf("searchTeamMembersInvites")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamMembersInvitesSearchData {
        var searchTeamMembersInvites: SearchTeamMembersInvites? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) opens and closes the nested object without buffering. The phone
                // entries deeper down buffer themselves with obj(true).
                0 -> searchTeamMembersInvites = TeamMembersResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This field is not nullable: a response without it throws NullPointerException at the !!,
        // unlike the nullable lists inside it.
        return TeamMembersInvitesSearchData(
            searchTeamMembersInvites = searchTeamMembersInvites!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamMembersInvitesSearchData) {
        writer.name("searchTeamMembersInvites")
        TeamMembersResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.searchTeamMembersInvites)
    }
}
