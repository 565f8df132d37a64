package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations

import app.constants.ErrorResult
import app.constants.SuccessResult
import app.dorvonex.data.LocationEntity
import app.presets.DateRangePresets
import app.teams.entity.TeamMemberEntity
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.GetLocationWithAllInteractor
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamMemberInvitesFetcher

// The first load of the edit-locations screen: every location (the "all" item first), the team
// member whose locations are edited, their role, and the selection they start from.

/** Every selectable location, the ALL_LOCATIONS item first. */
internal suspend fun GetLocationWithAllInteractor.locations(): List<LocationEntity> = invoke()

/** The team member lookup of the screen: the member is fetched once, on first use. */
internal class TeamMemberInvites(private val fetcher: TeamMemberInvitesFetcher) {
    private val members = mutableMapOf<String, TeamMemberEntity>()

    /** The member with [contactId]; a failed fetch throws its error. */
    suspend fun member(contactId: String): TeamMemberEntity =
        members[contactId] ?: when (val result = fetcher.fetchTeamMemberInvites(contactId)) {
            is SuccessResult -> result.data
            is ErrorResult -> throw result.error
        }.also { members[contactId] = it }
}

internal fun TeamMemberInvitesFetcher.invites(): TeamMemberInvites = TeamMemberInvites(this)

/** The member whose locations are edited. */
@Suppress("UNUSED_PARAMETER")
internal suspend fun byContactId(
    locations: List<BaseLocationState>,
    invites: TeamMemberInvites,
    contactId: String,
): TeamMemberEntity = invites.member(contactId)

/**
 * The rows of the screen, with the member's locations as the selection it starts from (and that
 * reset goes back to).
 */
internal suspend fun TeamMemberEditLocationViewModel.activeContactId(
    locations: List<BaseLocationState>,
    invites: TeamMemberInvites,
    contactId: String,
): List<BaseLocationState> {
    val memberLocationIds = invites.member(contactId).locationIds.toSet()
    allLocationIds = locations.map { (it as BaseLocationState.Location).location.id }.toSet()
    initialLocationIds = memberLocationIds
    selectedIds.value = memberLocationIds
    return locations
}

/** The member's role. */
internal fun activeRole(member: TeamMemberEntity): CustomerRole = member.role

/** A role's status as the screen's analytics name it. */
internal val CustomerRole.status: String
    get() = name

/** The location ids the member already holds: the ones the edit starts from. */
@Suppress("UNUSED_PARAMETER")
internal suspend fun excludedIds(status: String, invites: TeamMemberInvites, exceptInviteId: String): Set<String> =
    invites.member(exceptInviteId).locationIds.toSet()

/**
 * The rows as shown for the [selected] ids: every row shows as selected when all real locations
 * are, as in the invite flow's location step.
 */
internal fun TeamMemberEditLocationState.displayedLocations(selected: Set<String>): List<LocationEntity> {
    val rows = locations.map { (it as BaseLocationState.Location).location }
    val realIds = rows.map { it.id }.filter { it != DateRangePresets.ALL_LOCATIONS.id }
    val all = selected.containsAll(realIds)
    return rows.map { it.copy(isSelected = all || it.id in selected) }
}
