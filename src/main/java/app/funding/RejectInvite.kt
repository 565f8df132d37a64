/*
 * Holds the ID returned by the rejectInvite mutation field.
 */
package app.funding

data class RejectInvite(
    val inviteId: String,
)
