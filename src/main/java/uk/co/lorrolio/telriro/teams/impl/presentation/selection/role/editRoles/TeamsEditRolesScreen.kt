/*
 * Renders the edit-roles screen from the view model's LiveData. TeamsEditRolesScreen observes the
 * ui state and the network state and takes out a one-shot error. It passes the loading flag,
 * error, connection, a top bar and the content to x6_2.a. The content is RoleList, which lays out
 * one RoleItem per role description, and each selection feeds the chosen role back into
 * viewModel.onEditRoleTap.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.ui.dojo.components.DojoComponents.ListItem
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.navigationIcon
import com.google.android.gms.internal.mlkit_vision_barcode.Q6_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import app.teams.entity.RolesDescriptionEntity
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

@Composable
internal fun TeamsEditRolesScreen(
    viewModel: TeamsEditRolesFragmentViewModel,
    connection: NetworkStateLiveData,
) {
    // Until uiState holds a value, the composable returns before drawing anything, so neither the
    // top bar nor a loading indicator shows in that window.
    val state = viewModel.uiState.observeAsState().value ?: return
    val networkState = connection.observeAsState().value
    // The error is handed out only once; later compositions see null
    val errorEvent = state.error
    val error = if (errorEvent != null) {
        // Content is copied out before being set to null on the OnceValue held by the state, so
        // this composition still passes the throwable on while the state object itself is emptied.
        val content = errorEvent.content
        errorEvent.content = null
        content
    } else {
        null
    }
    x6_2.a(
        modifier = Modifier
            .testTag("edit_role_screen"),
        topBar = SecondaryNavTopBar(
            title = g5_2.h(
                R.string.team_edit_roles_dialog_title,
            ),
            onBackClick = navigationIcon(
                true,
                viewModel::onBackClicked,
                2
            )
        ),
        isLoading = state.isLoading,
        content = {
            RoleList(
                state = state,
                onSelect = viewModel::onEditRoleTap
            )
        },
        connection = networkState,
        error = error
    )
}

@Composable
fun RoleList(
    state: TeamsEditRolesState,
    onSelect: (role: RolesDescriptionEntity) -> Unit,
) {
    LazyColumn {
        // No key is passed, so rows are identified by position; an empty roleDescriptions list
        // yields an empty column.
        items(state.roleDescriptions) {
            RoleItem(
                role = it,
                onSelect = onSelect
            )
        }
    }
}

@Composable
fun RoleItem(
    role: RolesDescriptionEntity,
    onSelect: (role: RolesDescriptionEntity) -> Unit,
) {
    // Tapping the row and the trailing RoleSelectionControl both report the same role through
    // onSelect.
    ListItem(
        modifier = Modifier.testTag("edit_role_role_item"),
        headline = Q6_2.b(role.role),
        supportingText = role.description,
        trailingContent = {
            RoleSelectionControl(
                role = role,
                onSelect = onSelect
            )
        },
        onClick = {
            onSelect(role)
        }
    )
}
