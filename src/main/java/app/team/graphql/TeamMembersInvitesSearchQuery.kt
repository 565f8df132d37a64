package app.team.graphql

import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2
import app.graphql.input.SearchTeamMembersInvitesInput
import app.graphql.adapters2.ApolloAdapters
import adapter.SearchTeamMembersInvitesAdapter

data class TeamMembersInvitesSearchQuery(
    val filter: SearchTeamMembersInvitesInput
) : N_2 {
    override fun c(): String = OPERATION_ID

    override fun d(): String = OPERATION_DOCUMENT

    override fun e(): String = OPERATION_NAME

    /**
     * Writes "filter" before its value. The name must match \$filter in OPERATION_DOCUMENT.
     */
    override fun a(writer: X1.f_2, customScalarAdapters: o_2) {
        with(writer) {
            this.n0("filter")
            // The input is written through ApolloAdapters.teamMemberFilterAdapter, not a generic
            // adapter.
            d_2.c(ApolloAdapters.teamMemberFilterAdapter, false).b(this, customScalarAdapters, filter)
        }
    }

    override fun b(): H_2<TeamMembersInvitesSearchData> = d_2.c(SearchTeamMembersInvitesAdapter, false)

    override fun toString() = "TeamMembersInvitesSearchQuery(filter=" + filter + ")"

    companion object {
        /**
         * The selected fields mirror TeamMember, Contact, Invite and CreatedBy, so change them
         * together. Both phoneNumbers selections use the PhoneNumber fragment.
         */
        val OPERATION_DOCUMENT: String =
            "query TeamMembersInvitesSearch(\$filter: SearchTeamMembersInvitesInput!) { searchTeamMembersInvites(filter: \$filter) { teamMembers { contact { contactId firstName lastName emailAddress phoneNumbers { __typename ...PhoneNumber } } role { roleType } locationIds } invites { inviteId role email customerId status createdAt createdBy { contactId firstName lastName emailAddress phoneNumbers { __typename ...PhoneNumber } } } } }  fragment PhoneNumber on PhoneNumber { __typename countryIsoAlpha3 internationalCallingCode telephoneNumber }"

        /**
         * c() returns this value alongside the document above.
         */
        val OPERATION_ID: String = "b23d857b11447656557c43c6c2239c4adfe33d723674d3c372bed24732e6763a"

        val OPERATION_NAME: String = "TeamMembersInvitesSearch"
    }
}
