/*
 * Returns null for every entity, whatever the entity holds.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add

import app.teams.entity.RolesDescriptionEntity

object RoleItemsNullKey : (RolesDescriptionEntity) -> Nothing? {

    override fun invoke(role: RolesDescriptionEntity) = null
}
