/*
 * Invite fields returned in a cancelInvite reply, held by CancelInvite.onInvite with the creator's
 * details.
 */
package app.invite

import org.joda.time.DateTime
import uk.co.lorrolio.telriro.data.type.InviteStatus
import uk.co.lorrolio.telriro.data.type.Role

data class OnInviteDetails(val inviteId: String, val role: Role, val email: String, val customerId: String, val status: InviteStatus, val createdAt: DateTime, val createdBy: CreatedBy?) {
  /**
   * Prints with an OnInvite prefix, so log lines match those of OnInviteLocations.
   */
  override fun toString(): String =
      "OnInvite(inviteId=$inviteId, role=$role, email=$email, customerId=$customerId, status=$status, createdAt=$createdAt, createdBy=$createdBy)"
}
