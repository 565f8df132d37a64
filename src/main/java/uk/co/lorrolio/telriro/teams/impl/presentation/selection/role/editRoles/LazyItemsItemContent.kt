/*
 * Returns a lazy-list item lambda that takes the role at the given index in items and renders it
 * with RoleItem, handing the click callback through.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.teams.entity.RolesDescriptionEntity
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

internal fun LazyItemsItemContent(
  items: List<RolesDescriptionEntity>,
  onItemClicked: (CustomerRole) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
  RoleItem(items[index], onItemClicked)
}
