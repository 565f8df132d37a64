/*
 * Invite fields returned by createInvite, carrying locationIds instead of creation details;
 * locationIds may be null.
 */
package app.invite

import uk.co.lorrolio.telriro.data.type.InviteStatus
import uk.co.lorrolio.telriro.data.type.Role

data class OnInviteLocations(val inviteId: String, val role: Role, val email: String, val customerId: String, val status: InviteStatus, val locationIds: List<String>?) {
  override fun toString(): String =
      "OnInvite(inviteId=$inviteId, role=$role, email=$email, customerId=$customerId, status=$status, locationIds=$locationIds)"
}
