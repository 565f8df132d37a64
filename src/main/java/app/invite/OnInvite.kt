/*
 * Invite fields from a renewInvite reply, with createdBy typed as CreatedBy2, which may be null.
 */
package app.invite

import org.joda.time.DateTime
import uk.co.lorrolio.telriro.data.type.InviteStatus
import uk.co.lorrolio.telriro.data.type.Role

data class OnInvite(val inviteId: String, val role: Role, val email: String, val customerId: String, val status: InviteStatus, val createdAt: DateTime, val createdBy: CreatedBy2?)
