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

/** An invitee is known by the address the invite went to. */
internal val InviteEntity.name: String
    get() = email

internal val InviteEntity.status: InviteStatusEntity
    get() = inviteStatus

internal val InviteEntity.id: String
    get() = inviteId

/** The list's one-off events: open settings, or open a member's or invite's details. */
internal typealias Event = Any
