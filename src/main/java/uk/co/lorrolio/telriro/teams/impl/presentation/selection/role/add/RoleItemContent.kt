/*
 * Renders the lazy-list row at the given index as a TeamsAddRoleItem, with one click callback
 * shared by all rows; the item scope is not read.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.teams.entity.RolesDescriptionEntity
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

class RoleItemContent(
    private val items: List<RolesDescriptionEntity>,
    private val onItemClicked: (CustomerRole) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {
        // The index must lie within items.
        TeamsAddRoleItem(items[index], onItemClicked)
    }
}
