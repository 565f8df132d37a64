/*
 * Describes the TeamMembersInvitesSearch GraphQL query to an Apollo client. The filter input is
 * sent as the only variable. The query text selects team members and invites with the fields that
 * fill TeamMember, Contact, Invite and CreatedBy. The response is parsed with
 * SearchTeamMembersInvitesAdapter into TeamMembersInvitesSearchData. The id, document and name
 * come from the companion constants and do not vary with filter.
 */
package app.team.graphql

import app.graphql.dataField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.input.SearchTeamMembersInvitesInput
import app.graphql.adapters2.ApolloAdapters
import adapter.SearchTeamMembersInvitesAdapter

data class TeamMembersInvitesSearchQuery(
    val filter: SearchTeamMembersInvitesInput
) : Query<TeamMembersInvitesSearchData> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Only the filter key and its value are written, so the caller must already have opened the
     * enclosing JSON object.
     */
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        with(writer) {
            this.name("filter")
            // teamMemberFilterAdapter, wrapped by obj(false), writes the input's fields as a
            // nested object under the filter key.
            ApolloAdapters.teamMemberFilterAdapter.obj(false).toJson(this, customScalarAdapters, filter)
        }
    }

    override fun rootField() = dataField("Query")

    override fun adapter(): Adapter<TeamMembersInvitesSearchData> = SearchTeamMembersInvitesAdapter.obj(false)

    override fun toString() = "TeamMembersInvitesSearchQuery(filter=" + filter + ")"

    companion object {
        /**
         * Both phoneNumbers selections spread the PhoneNumber fragment defined at the end of this
         * string; removing or renaming that fragment breaks both selections.
         */
        val OPERATION_DOCUMENT: String =
            "query TeamMembersInvitesSearch(\$filter: SearchTeamMembersInvitesInput!) { searchTeamMembersInvites(filter: \$filter) { teamMembers { contact { contactId firstName lastName emailAddress phoneNumbers { __typename ...PhoneNumber } } role { roleType } locationIds } invites { inviteId role email customerId status createdAt createdBy { contactId firstName lastName emailAddress phoneNumbers { __typename ...PhoneNumber } } } } }  fragment PhoneNumber on PhoneNumber { __typename countryIsoAlpha3 internationalCallingCode telephoneNumber }"

        val OPERATION_ID: String = "b23d857b11447656557c43c6c2239c4adfe33d723674d3c372bed24732e6763a"

        val OPERATION_NAME: String = "TeamMembersInvitesSearch"
    }
}
