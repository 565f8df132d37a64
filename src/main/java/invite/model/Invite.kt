package invite.model

/** An invite to join a customer's team, as the invites screens and the log-in screen pass it. */
typealias Invite = InviteEntity
