/*
 * Turns a row index into a content type by applying contentType to items[index]; the index must
 * lie within items.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add

import app.teams.entity.RolesDescriptionEntity

class RoleItemsTypeLookup(
    private val contentType: (RolesDescriptionEntity) -> Any?,
    private val items: List<RolesDescriptionEntity>,
) : (Int) -> Any? {

    override fun invoke(index: Int) = contentType(items[index])
}
