/*
 * Turns a row index into a key by applying the key function to items[index], so entries that share
 * a role get the same key.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add

import app.teams.entity.RolesDescriptionEntity
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

class RoleItemsKeyLookup(
    private val key: (RolesDescriptionEntity) -> CustomerRole,
    private val items: List<RolesDescriptionEntity>,
) : (Int) -> CustomerRole {

    override fun invoke(index: Int) = key(items[index])
}
