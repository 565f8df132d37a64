/*
 * Draws the permissions screen from one state snapshot. It shows a scrollable permissions list, a
 * confirmation dialog when that flag is set, and a call to R7_2.a when editing is allowed. Every
 * user action goes straight to a view-model method. The only thing shared between the list and
 * R7_2.a is the scroll state.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.google.android.gms.internal.mlkit_vision_barcode.R7_2

internal class TeamsPermissionsContent(
    private val scrollState: ScrollState,
    private val state: TeamsPermissionState,
    private val viewModel: TeamsPermissionsFragmentViewModel
) {
    @Composable
    operator fun invoke(innerPadding: BoxScope, density: Dp) {
        RolePermissionsList(
            modifier = Modifier.verticalScroll(scrollState),
            state = state,
            onPermissionChange = viewModel::onPermissionItemClick
        )
        if (state.isPermissionDialogVisible) {
            ConfirmEditPermissionsDialog(
                dismissAction = viewModel::onPermissionDialogDismissClick,
                confirmAction = viewModel::onConfirmedEditPermissionClick,
                name = state.role?.name.orEmpty(),
            )
        }
        if (state.canEditPermissions) {
            // R7_2.a receives the same scrollState as the list, the reset flag from the state, and
            // the reset and save handlers in that order.
            R7_2.a(
                with(innerPadding) { Modifier.align(Alignment.BottomCenter) },
                state.canResetButton,
                viewModel::onResetPermissions,
                viewModel::onSavePermissionsClick,
                scrollState
            )
        }
    }
}
