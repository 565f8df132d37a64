/*
 * Renders the add-team-member role picker. It draws nothing until the view model emits its first
 * state, then shows a scrollable list: an optional banner for the customer's current role,
 * followed by one tappable row per role description. TeamsAddRoleScreen observes both the view
 * model state and the network state, and passes loading, connection and a one-shot error to the
 * wrapping call. Each row hands the chosen description back through onSelect to
 * viewModel.onSelect.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.mlkit_vision_barcode.a
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoListItem
import com.ui.dojo.components.SecondaryNavTopBar

import app.teams.entity.RolesDescriptionEntity as RoleDescriptionEntity

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

/**
 * The banner is padded by 16dp and uses the theme's medium shape; its back action is handed to
 * RoleContent rather than to a top bar.
 */
@Composable
internal fun TeamsAddRoleBanner(
    onBack: () -> Unit,
    customerRole: CustomerRole,
) {
    Surface(
        modifier =
            Modifier
                .padding(16.dp)
                .testTag("add_team_member_role_banner"),
        shape = MaterialTheme.shapes.medium,
    ) {
        RoleContent(
            customerRole = customerRole,
            onBack = onBack,
        )
    }
}

@Composable
internal fun TeamsAddRoleList(
    uiState: TeamsAddRoleState,
    onSelect: (RoleDescriptionEntity) -> Unit,
    onBack: () -> Unit,
) {
    LazyColumn {
        // The banner item is added only when the state carries a customer role; when it is null
        // the list starts directly with the role rows.
        uiState.customerRole?.let {
            item {
                TeamsAddRoleBanner(
                    onBack = onBack,
                    customerRole = it,
                )
            }
        }
        // Rows are keyed by the role resource id, so each role must appear at most once, because
        // Compose lazy lists throw on duplicate keys. An empty list leaves only the banner, or
        // nothing.
        items(
            uiState.roleDescriptions,
            key = { roleDescription -> roleDescription.role },
        ) { roleDescription ->
            TeamsAddRoleItem(
                roleDescription = roleDescription,
                onSelect = onSelect,
            )
        }
    }
}

@Composable
internal fun TeamsAddRoleItem(
    roleDescription: RoleDescriptionEntity,
    onSelect: (RoleDescriptionEntity) -> Unit,
) {
    // The radio button is never drawn as selected, so a tap marks no choice here; the radio button
    // and the whole row both call onSelect with the same description.
    DojoListItem(
        modifier =
            Modifier
                .testTag("add_team_member_role_item"),
        title = stringResource(roleDescription.role),
        description = roleDescription.description,
        trailingContent = {
            RadioButton(
                selected = false,
                onClick = {
                    onSelect(roleDescription)
                },
            )
        },
        onClick = {
            onSelect(roleDescription)
        },
    )
}

@Composable
fun TeamsAddRoleScreen(
    viewModel: TeamsAddRoleViewModel,
    networkState: NetworkStateLiveData,
) {
    // Until rolesLazy emits a value, the state is null and this composable emits no UI at all.
    val uiStateNullable by viewModel.rolesLazy.observeAsState()
    uiStateNullable?.let { uiState ->
        val commonBase = networkState.observeAsState().value
        a(
            modifier =
                Modifier
                    .testTag("add_team_member_role_screen"),
            topBarParams =
                SecondaryNavTopBar(
                    title = stringResource(R.string.team_add_member_steps_headings_dialog_initial_title),
                    navigationIcon =
                        AppBarIcon(
                            resId = R.drawable.ic_back,
                            contentDescription = "",
                            testTag = "appbar_back_button",
                            onClick = viewModel::onBack,
                        ),
                ),
            isLoading = uiState.isLoading,
            connectionState = commonBase,
            // The error is shown only once: its content is taken and cleared.
            error =
                uiState.error?.let { onceValue ->
                    val content = onceValue.content
                    onceValue.content = null
                    content
                },
        ) {
            // The banner's back action comes from LearnMoreClickAction(viewModel), unlike the top
            // bar's back icon, which calls viewModel::onBack directly.
            TeamsAddRoleList(
                uiState = uiState,
                onSelect = { viewModel.onSelect(it) },
                onBack = LearnMoreClickAction(viewModel),
            )
        }
    }
}
