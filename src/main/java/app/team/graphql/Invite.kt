/*
 * Holds one invite returned by the team search: the invitation id, Role, invited email, owning
 * customer id, InviteStatus and creation time, plus the inviter as CreatedBy, which may be null.
 */
package app.team.graphql

import org.joda.time.DateTime
import uk.co.lorrolio.telriro.data.type.InviteStatus
import uk.co.lorrolio.telriro.data.type.Role

data class Invite(
    val inviteId: String,
    val role: Role,
    val email: String,
    val customerId: String,
    val status: InviteStatus,
    val createdAt: DateTime,
    val createdBy: CreatedBy?
) {
    override fun toString(): String = "Invite(inviteId=" + inviteId + ", role=" + role + ", email=" + email + ", customerId=" + customerId + ", status=" + status + ", createdAt=" + createdAt + ", createdBy=" + createdBy + ")"
}
