package uk.co.lorrolio.telriro.data.repository.invite

import invite.model.InviteEntity

/** An invite of the pending-invites search; its status is Pending. */
typealias PendingInvite = InviteEntity

typealias Invite = InviteEntity
