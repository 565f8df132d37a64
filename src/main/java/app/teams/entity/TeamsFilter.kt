/*
 * Holds nullable sets of location ids, roles and invite statuses.
 */
package app.teams.entity

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import uk.co.lorrolio.telriro.teams.impl.domain.entity.InviteStatusEntity

data class TeamsFilter(
    val locationIds: Set<String>?,
    val roles: Set<CustomerRole>?,
    val statuses: Set<InviteStatusEntity>?
) {
    /**
     * An empty companion that gives companion extension functions a receiver.
     */
    companion object
}
