/*
 * Maps a list index to the key function's result for that role; indexes must lie within items.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles

import app.teams.entity.RolesDescriptionEntity

internal class LazyItemsKeyMapper(
  private val key: (RolesDescriptionEntity) -> Any,
  private val items: List<RolesDescriptionEntity>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? = key(items[index])
}
