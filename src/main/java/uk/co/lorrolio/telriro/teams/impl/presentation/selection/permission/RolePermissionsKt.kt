/*
 * Renders the permissions screen for a team role with Jetpack Compose. TeamsPermissionsScreen
 * observes the view model's state and the network LiveData, builds a top bar with a back action,
 * and passes loading, network state and a one-time error to x6_2.a. That call's content lays out
 * TeamsPermissionsContent inside a full-size Box. RolePermissionsList turns each permission group
 * into a RolePermissionsSection, and each section renders a heading followed by RolePermissionItem
 * rows. The state's isEditing flag flows down as enabled and decides whether the rows take clicks.
 */
@file:JvmName("RolePermissionsKt")

package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoListItem
import com.ui.dojo.components.DojoSpacer
import com.ui.dojo.components.SecondaryNavTopBar

import app.teams.entity.PermissionEntity
import typography.dojoTextStyle
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.presentation.ConfirmationDialog
import uk.co.lorrolio.telriro.presentation.DialogButton

@Composable
fun RolePermissionsSection(
    title: String,
    permissions: List<PermissionEntity>,
    onPermissionChange: (PermissionEntity) -> Unit,
    enabled: Boolean,
) {
    // An empty list emits nothing, so a group without permissions gets no heading and no spacing.
    if (permissions.isNotEmpty()) {
        DojoSpacer(height = 24.dp)
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 16.dp).testTag("role_permissions_item_section"),
            style = dojoTextStyle(MaterialTheme.typography.headlineSmall),
        )
        DojoSpacer(height = 8.dp)
        // Each row has an 8dp spacer above and below it, so adjacent rows end up 16dp apart and
        // the first row sits 16dp under the heading (8 + 8).
        for (permission in permissions) {
            DojoSpacer(height = 8.dp)
            RolePermissionItem(permission, onPermissionChange, enabled)
            DojoSpacer(height = 8.dp)
        }
    }
}

@Composable
fun RolePermissionsList(
    modifier: Modifier,
    state: TeamsPermissionState,
    onPermissionChange: (PermissionEntity) -> Unit,
) {
    Column(modifier = modifier) {
        // When permissionGroups is null, only the optional bottom spacer is drawn. Otherwise
        // sections follow the groups' iteration order, and each group is destructured into a title
        // and its list. The list returned by map is not used; only what each call emits matters.
        state.permissionGroups?.map { (title, permissions) ->
            RolePermissionsSection(title, permissions, onPermissionChange, state.isEditing)
        }
        // Leaves room below the list while editing
        if (state.isEditing) {
            DojoSpacer(height = 80.dp)
        }
    }
}

@Composable
fun RolePermissionItem(
    permission: PermissionEntity,
    onPermissionChange: (PermissionEntity) -> Unit,
    enabled: Boolean,
) {
    // When enabled is false, takeIf yields null, so no click handler reaches the list item.
    DojoListItem(
        modifier = Modifier.testTag("role_permissions_item"),
        title = permission.label,
        supportingContent = {
            Text(
                text = permission.description,
                modifier = Modifier.testTag("role_permissions_item_sublabel"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
        },
        // Items are only clickable while the permissions can be edited
        onClick = { onPermissionChange(permission) }.takeIf { enabled },
    )
}

@Composable
fun ConfirmEditPermissionsDialog(
    confirmAction: () -> Unit,
    dismissAction: () -> Unit,
    name: String,
    modifier: Modifier = Modifier,
) {
    // The cancel button and onDismissRequest both call dismissAction, so tapping outside the
    // dialog behaves like cancelling. The name is formatted into the body string.
    ConfirmationDialog(
        title = stringResource(R.string.team_cancel_invite_dialog_title),
        text = stringResource(R.string.team_confirm_edit_permissions_dialog_body, name),
        confirmButton = DialogButton(
            text = stringResource(R.string.team_confirm_edit_permissions_confirm_action),
            onClick = confirmAction,
        ),
        dismissButton = DialogButton(
            text = stringResource(R.string.team_edit_cancel_action),
            onClick = dismissAction,
        ),
        modifier = modifier.testTag("role_permissions_alert"),
        onDismissRequest = { dismissAction() },
    )
}

@Composable
internal fun TeamsPermissionsScreen(viewModel: TeamsPermissionsViewModel, networkState: NetworkStateLiveData) {
    // Nothing is drawn until uiState has emitted a first value.
    val state = viewModel.uiState.observeAsState().value ?: return
    val connectionState = networkState.observeAsState().value
    val scrollState = rememberScrollState()
    val modifier = Modifier.testTag("role_permissions_screen")
    // The error is rebuilt on every recomposition, so it holds a value only in the pass that
    // consumes the event.
    var error: Throwable? = null
    // The title falls back to empty while the role is absent.
    val title = state.role?.name ?: ""
    // Keyed on viewModel, so the same back callback is kept across recompositions.
    val onBack = remember(viewModel) { viewModel::onBackClick }
    val topBar = SecondaryNavTopBar(
        title = title,
        navigationIcon = AppBarIcon(2131165400, false, onBack, "appbar_back_button", ""),
    )
    // The error is taken out of the event so it is shown only once
    val errorEvent = state.errorEvent
    if (errorEvent != null) {
        val content = errorEvent.content
        errorEvent.content = null
        error = content
    }
    // connectionState may be null until the network LiveData emits, and it is passed on as is.
    // TeamsPermissionsContent returns a function, which is invoked with the Box scope and 0.dp.
    x6_2.a(
        modifier = modifier,
        topBar = topBar,
        isLoading = state.isLoading,
        networkState = connectionState,
        error = error,
        content = {
            Box(Modifier.fillMaxSize()) { TeamsPermissionsContent(scrollState, state, viewModel)(this, 0.dp) }
        },
    )
}
