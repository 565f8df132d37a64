/*
 * One-shot event carrying the invite id, whether customers already exist, and the customer as a
 * JSON string.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.invite

internal data class PendingCustomer(
    val inviteId: String,
    val hasCustomers: Boolean,
    val customer: String
) : InviteEvent()
