/*
 * Draws a spacer of height 8 above a TeamsAddRoleBanner, passing onRoleClick as the banner's leave
 * click.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ui.dojo.components.DojoComponents.Spacer

class RoleListItemLambda(
    private val onRoleClick: () -> Unit,
    private val state: TeamsAddRoleUiState,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(
        item: LazyItemScope,
    ) {
        Spacer(
            height = 8,
        )

        // The role comes from the state fixed at construction, so a new state needs a new
        // instance.
        TeamsAddRoleBanner(
            onLeaveClick = onRoleClick,
            customerRole = state.customerRole,
        )
    }
}
