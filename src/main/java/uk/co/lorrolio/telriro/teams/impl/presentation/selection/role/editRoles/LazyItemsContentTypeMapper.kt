/*
 * Turns a per-role content-type function into an index lookup; an index outside items throws from
 * the list access before contentType runs.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles

import app.teams.entity.RolesDescriptionEntity

internal class LazyItemsContentTypeMapper(
  private val contentType: (RolesDescriptionEntity) -> Any?,
  private val items: List<RolesDescriptionEntity>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? = contentType(
    items[index],
  )
}
