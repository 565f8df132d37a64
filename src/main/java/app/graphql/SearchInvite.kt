/*
 * Holds one invite with its id, role and email; customer may be null.
 */
package app.graphql

import uk.co.lorrolio.telriro.data.type.Role

data class SearchInvite(
    val inviteId: String,
    val role: Role,
    val email: String,
    val customer: Customer4?,
)
