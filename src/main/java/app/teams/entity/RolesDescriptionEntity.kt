/*
 * Attaches text to a customer role; learnMoreDescription defaults to null and isSelected to false.
 */
package app.teams.entity

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

data class RolesDescriptionEntity(
    val role: CustomerRole,
    val description: String,
    val learnMoreDescription: String? = null,
    val isSelected: Boolean = false
)
