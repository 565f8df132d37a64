/*
 * Describes one invite: its role, target email, customer, status, creation time and the contact
 * who created it, which may be null.
 */
package app.teams.entity

import org.joda.time.DateTime
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import uk.co.lorrolio.telriro.teams.impl.domain.entity.InviteStatusEntity

data class InviteEntity(
    val inviteId: String,
    val role: CustomerRole,
    val email: String,
    val customerId: String,
    val inviteStatus: InviteStatusEntity,
    val createdAt: DateTime,
    val createdBy: ContactEntity?
)
