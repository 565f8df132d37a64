package invites

import invite.model.Invite

/** The activity that hosts the log-in screen: it shows the user's pending invites. */
interface InvitesHost {
    fun openInvites(invites: List<Invite>)
}
