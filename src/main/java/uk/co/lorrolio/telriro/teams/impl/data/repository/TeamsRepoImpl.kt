/*
 * Fetches a customer's team members and invites through an Apollo GraphQL client and sends the
 * invite, permission and role-location mutations. Queries go through
 * getTeamMemberInviteSearchEntity, which turns a TeamsFilter into a SearchTeamMembersInvitesInput,
 * runs it with safeExecute and converts the response into a TeamMemberInviteSearchEntity. Text
 * search and the single member and invite lookups all build on that query; the two lookups use
 * cachedSearchPage instead when it is set. Mutations run through safeExecuteMutation and either
 * pass their data to InviteResultMapper or drop it with toUnit. refreshEvents is a shared flow
 * that other code can emit on and collect.
 */
package uk.co.lorrolio.telriro.teams.impl.data.repository

import android.content.res.Resources
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.google.android.gms.measurement.internal.E_2
import com.google.android.gms.measurement.internal.y_2
import com.google.android.gms.measurement.internal.z_2
import app.constants.ConstantsHolder
import app.graphql.input.CreateInviteInput
import app.graphql.input.EditContactRoleLocationsInput
import app.graphql.input.EditCustomerPermissionsInput
import app.graphql.input.RolePermission
import app.graphql.input.RolePermissions
import app.graphql.input.SearchTeamMembersInvitesInput
import kotlinx.coroutines.flow.MutableSharedFlow
import app.invite.CancelInviteMutation
import app.invite.CreateInviteMutation
import app.invite.EditPermissionsMutation
import app.invite.ResendInviteMutation
import app.invite.UpdateContactRoleLocationsMutation
import app.team.graphql.SearchTeamMembersInvites
import app.team.graphql.TeamMembersInvitesSearchQuery
import app.teams.entity.ContactEntity
import app.teams.entity.InviteEntity
import app.teams.entity.TeamMemberEntity
import app.teams.entity.TeamMemberInviteSearchEntity
import app.teams.entity.TeamsFilter
import uk.co.lorrolio.telriro.coreentity.extensions.flatMap
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessSuspend
import uk.co.lorrolio.telriro.coreentity.extensions.toUnit
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutation
import uk.co.lorrolio.telriro.data.type.Role
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterCountInteractor
import uk.co.lorrolio.telriro.teams.impl.data.repository.mapper.ResourceHolder
import uk.co.lorrolio.telriro.teams.impl.domain.entity.InviteStatusEntity

class TeamsRepoImpl(
    private val apolloClient: ApolloClient,
    @JvmField val mapper: ResourceHolder,
    analyticsEvents: E_2,
    analyticsLogger: z_2,
    val resources: Resources,
    private val featureFlags: FilterCountInteractor
) {
    /**
     * Built with no replay and no buffer, so an emit suspends until every current collector has
     * taken the value. A value emitted while nothing collects is lost, and late collectors see
     * only later emits.
     */
    val refreshEvents: MutableSharedFlow<Unit> = MutableSharedFlow()

    /** [refreshEvents] under the name the edit-success screen emits on. */
    val refreshFlow: MutableSharedFlow<Unit>
        get() = refreshEvents

    // Most recent search result; when set, single member and invite lookups are served from it
    var cachedSearchPage: TeamMemberInviteSearchEntity? = null

    /**
     * A null data object, a null member list or a null invite list each gives an empty list
     * instead of failing, so an empty response yields an entity with no members and no invites.
     */
    private suspend fun toTeamMemberInviteSearchEntity(data: SearchTeamMembersInvites?): TeamMemberInviteSearchEntity {
        val teamMembers = data?.teamMembers?.map { member ->
            val contact = member.contact
            // A member with no role object gives null here, which is passed on to z_2.e unchanged.
            val role = member.role?.role
            // A missing locationIds list becomes an empty list, so every TeamMemberEntity built
            // here holds a non-null list.
            TeamMemberEntity(
                ContactEntity(
                    contact.contactId,
                    contact.firstName,
                    contact.lastName,
                    contact.emailAddress,
                    y_2.f(contact.phoneNumbers?.map { it.phoneNumber })
                ),
                z_2.e(role),
                member.locationIds ?: emptyList()
            )
        } ?: emptyList()

        // createdBy is optional. An invite without a creator gets a null ContactEntity; otherwise
        // the contact is built the same way as a member's contact.
        val invites = data?.invites?.map { invite ->
            InviteEntity(
                invite.inviteId,
                z_2.e(invite.role),
                invite.email,
                invite.customerId,
                E_2.j(invite.status),
                invite.createdAt,
                invite.createdBy?.let { contact ->
                    ContactEntity(
                        contact.contactId,
                        contact.firstName,
                        contact.lastName,
                        contact.emailAddress,
                        y_2.f(contact.phoneNumbers?.map { it.phoneNumber })
                    )
                }
            )
        } ?: emptyList()

        // The third field is the count featureFlags returns for the "teams" key, and it is fetched
        // again on every conversion.
        return TeamMemberInviteSearchEntity(teamMembers, invites, featureFlags.count("teams"))
    }

    /**
     * Each of roles, statuses and locationIds is sent as Optional.Absent when the filter or that
     * field is null, so the server gets no constraint for it. An empty list is sent as Present and
     * is not treated as absent.
     */
    suspend fun getTeamMemberInviteSearchEntity(
        customerId: String,
        filter: TeamsFilter?
    ): ConstantsHolder<TeamMemberInviteSearchEntity> =
        apolloClient.query(
            TeamMembersInvitesSearchQuery(
                filter = SearchTeamMembersInvitesInput(
                    customerId = customerId,
                    roles = filter
                        ?.roles
                        ?.map { role ->
                            when (role) {
                                // Example: roles [Owner, Viewer] are sent as Present([Role.Owner,
                                // Role.Viewer]). The when has no else branch, so adding a
                                // CustomerRole case stops compilation until it is mapped here.
                                CustomerRole.Owner -> Role.Owner
                                CustomerRole.Admin -> Role.Admin
                                CustomerRole.Manager -> Role.Manager
                                CustomerRole.Staff -> Role.Staff
                                CustomerRole.Viewer -> Role.Viewer
                                CustomerRole.Developer -> Role.Developer
                                // None has no server counterpart and is sent as Role.UNKNOWN__.
                                CustomerRole.None -> Role.UNKNOWN__
                            }
                        }
                        ?.let { Optional.Present(it) } ?: Optional.Absent,
                    statuses = filter
                        ?.statuses
                        ?.map { status ->
                            when (status) {
                                // Domain and server names differ here: ACCEPTED asks for Active,
                                // CANCELLED for Revoked and DECLINED for Rejected.
                                InviteStatusEntity.ACCEPTED -> uk.co.lorrolio.telriro.data.type.TeamMemberInviteStatus.Active
                                InviteStatusEntity.PENDING -> uk.co.lorrolio.telriro.data.type.TeamMemberInviteStatus.Pending
                                InviteStatusEntity.CANCELLED -> uk.co.lorrolio.telriro.data.type.TeamMemberInviteStatus.Revoked
                                InviteStatusEntity.EXPIRED -> uk.co.lorrolio.telriro.data.type.TeamMemberInviteStatus.Expired
                                InviteStatusEntity.DECLINED -> uk.co.lorrolio.telriro.data.type.TeamMemberInviteStatus.Rejected
                                // UNKNOWN is sent as UNKNOWN__, in the same way as
                                // CustomerRole.None above.
                                InviteStatusEntity.UNKNOWN -> uk.co.lorrolio.telriro.data.type.TeamMemberInviteStatus.UNKNOWN__
                            }
                        }
                        ?.let { Optional.Present(it) } ?: Optional.Absent,
                    locationIds = filter
                        ?.locationIds
                        ?.toList()
                        ?.let { Optional.Present(it) } ?: Optional.Absent
                )
            )
        )
            .safeExecute()
            .mapSuccessSuspend { data -> toTeamMemberInviteSearchEntity(data.searchTeamMembersInvites) }

    /**
     * Team members and invites of [customerId] whose name or email holds [searchQuery] (ignoring
     * case); the server search takes no text, so an unfiltered search is narrowed here. A blank
     * query keeps everything.
     */
    suspend fun searchTeamMemberInvites(customerId: String, searchQuery: String): ConstantsHolder<TeamMemberInviteSearchEntity> =
        getTeamMemberInviteSearchEntity(customerId, TeamsFilter(null, null, null)).mapSuccessSuspend { entity ->
            val query = searchQuery.trim()
            // The query is trimmed first, so a query of only spaces, such as "  ", counts as
            // blank.
            if (query.isEmpty()) return@mapSuccessSuspend entity
            // Matching is a case-insensitive substring test, and an entry is kept if any one of
            // its texts matches.
            fun matches(vararg texts: String) = texts.any { it.contains(query, ignoreCase = true) }
            // copy keeps the entity's third field, so the count from the unfiltered search
            // survives the narrowing.
            entity.copy(
                teamMemberEntity = entity.teamMemberEntity.filter {
                    // First and last names are joined with one space, so for Ann and Lee the query
                    // "n l" matches "Ann Lee". The email is tested on its own.
                    matches("${it.contact.firstName} ${it.contact.lastName}", it.contact.emailAddress)
                },
                inviteEntity = entity.inviteEntity.filter { matches(it.email) },
            )
        }

    /**
     * A cached page, wrapped by fromNullable, is used in preference to a new unfiltered query, and
     * in that case customerId plays no part. A contactId that matches no member gives a null value
     * rather than a failure. If contact ids repeat, the first match wins.
     */
    suspend fun getTeamMember(customerId: String, contactId: String): ConstantsHolder<TeamMemberEntity?> {
        val customer = cachedSearchPage?.let {
            fromNullable(it)
        } ?: getTeamMemberInviteSearchEntity(customerId, TeamsFilter(null, null, null))

        return customer.map { v -> v.teamMemberEntity.firstOrNull { c -> c.contact.contactId == contactId } }
    }

    /**
     * Finds the invite by inviteId in the same way as getTeamMember, with the same cache
     * preference and a null value when nothing matches.
     */
    suspend fun getInvite(customerId: String, inviteId: String): ConstantsHolder<InviteEntity?> {
        val customer = cachedSearchPage?.let {
            fromNullable(it)
        } ?: getTeamMemberInviteSearchEntity(customerId, TeamsFilter(null, null, null))

        return customer.map { v -> v.inviteEntity.firstOrNull { c -> c.inviteId == inviteId } }
    }

    /**
     * A null locationIds is left out of the input as Optional.Absent, while an empty list is sent
     * as present. The mutation result is passed to InviteResultMapper with this repository and the
     * value 2, and the output is cast to ConstantsHolder<String>.
     */
    suspend fun createInvite(customerId: String, email: String, locationIds: List<String>?, role: CustomerRole) =
        apolloClient.mutation(
            CreateInviteMutation(
                customerId,
                CreateInviteInput(z_2.f(role), email, locationIds?.let { Optional.Present(it) } ?: Optional.Absent)
            )
        )
            .safeExecuteMutation()
            .flatMap { InviteResultMapper(this, 2)(it) as ConstantsHolder<String> }

    /**
     * Follows the same path as createInvite, but passes the value 1 and casts the result to
     * ConstantsHolder<InviteEntity>.
     */
    suspend fun resendInvite(inviteId: String) =
        apolloClient.mutation(ResendInviteMutation(inviteId))
            .safeExecuteMutation()
            .flatMap { InviteResultMapper(this, 1)(it) as ConstantsHolder<InviteEntity> }

    /**
     * Differs from resendInvite only in the mutation it runs and the value 0 given to
     * InviteResultMapper.
     */
    suspend fun cancelInvite(inviteId: String) =
        apolloClient.mutation(CancelInviteMutation(inviteId))
            .safeExecuteMutation()
            .flatMap { InviteResultMapper(this, 0)(it) as ConstantsHolder<InviteEntity> }

    /** [editPermissions] under the name the permissions screen submits with. */
    suspend fun updatePermissions(customerId: String, role: CustomerRole, permissions: Map<String, Boolean>) =
        editPermissions(customerId, role, permissions)

    /**
     * Sends exactly one RolePermissions entry, for role. Each map entry becomes a RolePermission
     * of its key and boolean, so an empty map sends an empty permission list. toUnit discards the
     * response data.
     */
    suspend fun editPermissions(customerId: String, role: CustomerRole, permissions: Map<String, Boolean>) =
        apolloClient.mutation(
            EditPermissionsMutation(
                customerId = customerId,
                payload = EditCustomerPermissionsInput(
                    roles = listOf(RolePermissions(
                        role = z_2.f(role),
                        permissions = ArrayList(permissions.map { RolePermission(it.key, it.value) })
                    ))
                )
            )
        )
            .safeExecuteMutation()
            .toUnit()

    /**
     * locationIds is always wrapped in Optional.Present, so an empty list is sent explicitly
     * rather than left out, unlike the null case in createInvite. toUnit reduces the response.
     */
    suspend fun updateContactRoleLocations(
        contactId: String,
        customerId: String,
        locationIds: List<String>,
        role: CustomerRole
    ) =
        apolloClient.mutation(
            UpdateContactRoleLocationsMutation(
                contactId = contactId,
                payload = EditContactRoleLocationsInput(
                    customerId = customerId,
                    role = z_2.f(role),
                    locationIds = Optional.Present(locationIds)
                )
            )
        )
            .safeExecuteMutation()
            .toUnit()
}
