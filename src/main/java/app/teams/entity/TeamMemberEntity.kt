/*
 * Links a contact to its customer role and a list of location ids.
 */
package app.teams.entity

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

data class TeamMemberEntity(
    val contact: ContactEntity,
    val role: CustomerRole,
    val locationIds: List<String>,
)
