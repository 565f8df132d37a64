package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.SnackbarData
import androidx.lifecycle.LiveData
import app.compose.lambdas.composeCompiledValue
import teams.ui.TeamsDetailState
import teams.ui.UiInviteStatusEntity
import teams.ui.UiLocationEntity
import teams.ui.UiRoleEntity
import teams.ui.UiTeamMemberDetailsItemEntity
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.ButtonState
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations.ConfirmationDialog

/** An R8-merged class of the app's composables: [d] is the invited (not yet active) team member's details. */
object X7_2 {

    /**
     * A team member's details (the invited member's and the active member's): [stateLiveData]'s rows
     * under its title (a tap on a row goes to [onItemClick] when given), the offline banner from
     * [networkState], back through [onBackClick], the invite's action ([onButtonClick]: resend or
     * cancel, as the state's button says; remove, while an active member's state allows it), while
     * the state asks for it the cancel confirmation ([onCancelConfirmed], [onDialogDismissed]), and
     * a failed load's retry ([onRetry]).
     */
    @Composable
    @JvmStatic
    fun d(
        stateLiveData: LiveData<TeamsDetailState>,
        networkState: NetworkStateLiveData,
        onItemClick: ((UiTeamMemberDetailsItemEntity) -> Unit)? = null,
        onBackClick: () -> Unit,
        onButtonClick: () -> Unit = {},
        onCancelConfirmed: () -> Unit = {},
        onDialogDismissed: () -> Unit = {},
        onRetry: (() -> Unit)? = null,
    ) {
        // Nothing is drawn until the view model has published a first state.
        val state = stateLiveData.observeAsState().value ?: return
        val network = networkState.observeAsState().value
        // The error is handed over only once and then cleared.
        val error = state.error?.let { once -> once.content.also { once.content = null } }
        val buttonText = when (state.buttonState) {
            ButtonState.RESEND -> stringResource(R.string.team_inactive_member_resend_action)
            ButtonState.CANCEL -> stringResource(R.string.team_inactive_member_cancel_action)
            null -> if (state.isContactRemovable) stringResource(R.string.team_remove_member_remove_team_member_action) else null
        }
        x6_2.a(
            modifier = Modifier.testTag(if (onItemClick == null) "team_inactive_member_screen" else "team_active_member_screen"),
            topBar = SecondaryNavTopBar(
                title = state.toolBarTitle,
                navigationIcon = AppBarIcon(2131165400, false, onBackClick, "appbar_back_button", ""),
            ),
            isLoading = state.isLoading,
            bottomButton = buttonText?.let { BottomButton(it, onButtonClick) },
            commonBase = network,
            // The view model's error is already the text to show (the failure's message), not a failure to put in words.
            snackbar = error?.let { SnackbarData(it) },
            onBack = onBackClick,
        ) { _ ->
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // A load that failed before any row came in offers to load again.
                if (onRetry != null && state.error != null && state.uiTeamMemberDetailsItemEntityList.isEmpty()) {
                    TextButton(onClick = onRetry, modifier = Modifier.testTag("team_member_retry")) {
                        Text(stringResource(R.string.global_button_try_again))
                    }
                }
                state.uiTeamMemberDetailsItemEntityList.forEach { item ->
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .then(if (onItemClick != null) Modifier.clickable { onItemClick(item) } else Modifier)
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(Modifier.weight(1f)) {
                            Text(item.name, style = MaterialTheme.typography.bodyMedium)
                            Text(item.value, style = MaterialTheme.typography.bodyLarge)
                            // The role's and the locations' rows carry the view model's description under the value.
                            ((item as? UiRoleEntity)?.description ?: (item as? UiLocationEntity)?.description)?.let {
                                Text(it, style = MaterialTheme.typography.bodyMedium)
                            }
                        }
                        if (item is UiInviteStatusEntity) {
                            DojoComponents.ResourceIcon(resId = item.iconRes)
                        }
                    }
                    DojoComponents.Divider()
                }
            }
            if (state.showCancelDialog == true) {
                ConfirmationDialog(
                    modifier = Modifier.testTag("team_cancel_invite_dialog"),
                    title = stringResource(R.string.team_cancel_invite_dialog_title),
                    description = stringResource(R.string.team_cancel_invite_dialog_body),
                    onDismiss = onDialogDismissed,
                    onConfirm = onCancelConfirmed,
                    buttonText = stringResource(R.string.team_cancel_invite_confirm_action),
                )
            }
        }
    }

    /** The divider under each of the member's detail rows, as [d] draws it. */
    @Composable
    @JvmStatic
    @JvmName("detailRowDivider")
    fun a() {
        DojoComponents.Divider()
    }

    /** The form of [a] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    @JvmName("a")
    fun a(composer: Composer, changed: Int) = composeCompiledValue(composer) { a() }
}
