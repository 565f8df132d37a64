package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import app.presets.OnceValue
import app.teams.entity.PermissionEntity
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.ComponentCallback
import uk.co.lorrolio.telriro.core.common.CommonBase

// The state, entity and view-model names the permissions screen reads.

/** The role's permissions by category: each entry is a section title and its permissions. */
internal val TeamsPermissionState.permissionGroups: Map<String, List<PermissionEntity>>?
    get() = permissionCategory

/** Whether the permissions can be changed: the rows take clicks and room is left for the buttons. */
internal val TeamsPermissionState.isEditing: Boolean
    get() = canEditPermissions

/** The one-shot error of the screen. */
internal val TeamsPermissionState.errorEvent: OnceValue<Throwable>?
    get() = error

/** A permission row's label: the permission's title. */
internal val PermissionEntity.label: String
    get() = title

/** A permission row's sublabel: the entity carries no description text, so it is empty. */
internal val PermissionEntity.description: String
    get() = ""

/** The screen state stream. */
internal val TeamsPermissionsFragmentViewModel.uiState: LiveData<TeamsPermissionState>
    get() = stateLiveData

/** Back from the permissions screen. */
internal fun TeamsPermissionsFragmentViewModel.onBackClick() = OnBackClick(this).invoke()

/** A permission row was tapped: the permission is switched in the pending selection. */
internal fun TeamsPermissionsFragmentViewModel.onPermissionChange(permission: PermissionEntity) =
    OnCheckBoxClicked(this).invoke(permission)

/**
 * The app's screen scaffold ([x6_2.a]) in the named form the permissions screen writes:
 * [networkState] shows the offline banner and [error] is shown once.
 */
@Composable
internal fun x6_2.a(
    modifier: Modifier,
    topBar: ComponentCallback?,
    isLoading: Boolean,
    networkState: CommonBase?,
    error: Throwable?,
    content: @Composable (PaddingValues) -> Unit,
) {
    a(
        modifier = modifier,
        topBar = topBar,
        isLoading = isLoading,
        commonBase = networkState,
        error = error,
        content = content,
    )
}

/** A permission row was tapped: the permission is switched in the pending selection. */
internal fun TeamsPermissionsFragmentViewModel.onPermissionItemClick(permission: PermissionEntity) =
    OnCheckBoxClicked(this).invoke(permission)

/** The confirmation dialog was dismissed. */
internal fun TeamsPermissionsFragmentViewModel.onPermissionDialogDismissClick() = OnDialogDismissed(this).invoke()

/** The confirmation dialog was confirmed: the permissions are saved. */
internal fun TeamsPermissionsFragmentViewModel.onConfirmedEditPermissionClick() = OnDialogConfirmed(this).invoke()

/** Reset: the permissions go back to the role's current ones. */
internal fun TeamsPermissionsFragmentViewModel.onResetPermissions() = OnResetClick(this).invoke()

/** Save: the confirmation dialog opens. */
internal fun TeamsPermissionsFragmentViewModel.onSavePermissionsClick() = OnApplyClick(this).invoke()
