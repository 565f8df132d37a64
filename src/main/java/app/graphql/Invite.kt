/*
 * Holds one invite's id, role, email and status; the invited customer may be null.
 */
package app.graphql

import uk.co.lorrolio.telriro.data.type.InviteStatus
import uk.co.lorrolio.telriro.data.type.Role

data class Invite(
    val inviteId: String,
    val role: Role,
    val email: String,
    val status: InviteStatus,
    val customer: Customer3?
)
