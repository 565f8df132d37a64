/*
 * Renders the edit-role screen from the view model's state. The state's role descriptions become a
 * scrolling list of selectable rows, and each row hands its own entity to a callback. The screen
 * passes a top bar, a confirm button, the loading flag, the network state and any pending error to
 * x6_2.a. Nothing is drawn until the state LiveData has a value. The state's error is read and
 * cleared in the same pass, so later recompositions pass a null error.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.google.android.gms.internal.mlkit_vision_barcode.Q6_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.SelectableSettings
import com.ui.dojo.components.AppBarButtons.back as navigationAppBarIcon
import app.teams.entity.RolesDescriptionEntity
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp

@Composable
fun RoleLocations(
    state: TeamMemberEditRoleState,
    onSelect: (RolesDescriptionEntity) -> Unit
) {
    LazyColumn {
        // One row per entry of roleDescriptions, in list order; an empty list gives an empty
        // column.
        items(state.roleDescriptions) { roleDescription ->
            RoleOption(roleDescription, onSelect)
        }
    }
}

@Composable
fun RoleOption(
    role: RolesDescriptionEntity,
    onClick: (RolesDescriptionEntity) -> Unit
) {
    // The title is built from role.role and the description is shown as given; tapping anywhere on
    // the row reports this same entity, and the arrow icon has no content description.
    SelectableSettings(
        title = g5_2.h(Q6_2.a(role.role)),
        description = role.description,
        content = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(
                    painter = painterResource(R.drawable.arrow_right),
                    contentDescription = null
                )
            }
        },
        onClick = { onClick(role) }
    )
}

@Composable
fun TeamMemberEditRoleScreen(
    viewModel: TeamMemberEditRoleViewModel,
    networkStateLiveData: NetworkStateLiveData
) {
    // Returns early and draws nothing while the state LiveData has no value, whereas a null
    // network state is still passed on below.
    val state = viewModel.stateLiveData.observeAsState().value ?: return
    val networkState = networkStateLiveData.observeAsState().value
    val modifier = Modifier.testTag("edit_role_screen")
    val title = g5_2.h(R.string.team_active_member_details_role_label)
    val topBar = SecondaryNavTopBar(
        title,
        navigationIcon = navigationAppBarIcon(true, onClick = viewModel::onBackClicked)
    )

    // The error is taken only once and then cleared so it is not shown again
    var error: Throwable? = null
    val errorEvent = state.error
    if (errorEvent != null) {
        val content = errorEvent.content
        errorEvent.content = null
        error = content
    }

    val confirmText = g5_2.h(R.string.team_edit_confirm_action)
    // Tapping the button calls onConfirmClicked; the test tag lets UI tests find it.
    val bottomButton = BottomButton(
        confirmText,
        viewModel::onConfirmClicked,
        testTag = "edit_role_done_button"
    )
    x6_2.a(modifier, topBar, state.isLoading, bottomButton, networkState, error) {
        // The roles and, once Done asks for it, the confirmation whose button saves the role.
        Column { EditRoleScaffoldContent(state, viewModel).invoke(this, 0.dp, currentComposer, 0) }
    }
}
