package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist

import app.teams.entity.ContactEntity
import app.teams.entity.InviteEntity
import app.teams.entity.TeamMemberEntity
import uk.co.lorrolio.telriro.teams.impl.domain.entity.InviteStatusEntity

// The member and invite fields under the names the list's collector reads.

/** A member's full name. */
internal val TeamMemberEntity.name: String
    get() = "${contact.firstName} ${contact.lastName}"

/** The user behind a member: their contact. */
internal val TeamMemberEntity.user: ContactEntity
    get() = contact

internal val ContactEntity.id: String
    get() = contactId

/** The name of the role the invite offers ("Viewer"): an invite's row shows it under the address. */
internal val InviteEntity.name: String
    get() = role.name

internal val InviteEntity.status: InviteStatusEntity
    get() = inviteStatus

internal val InviteEntity.id: String
    get() = inviteId

/** The list's one-off events: open settings, or open a member's or invite's details. */
internal typealias Event = Any
