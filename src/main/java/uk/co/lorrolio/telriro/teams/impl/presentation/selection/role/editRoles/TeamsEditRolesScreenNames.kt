package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.teams.entity.RolesDescriptionEntity
import com.google.android.gms.internal.mlkit_vision_barcode.Q6_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.ComponentCallback
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.DojoListItem
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import com.ui.dojo.components.SecondaryNavTopBar as TopBar

/** The edit-roles top bar: [title] with [onBackClick] as its navigation (back) button. */
internal fun SecondaryNavTopBar(title: String, onBackClick: AppBarIcon?): TopBar =
    TopBar(title = title, navigationIcon = onBackClick)

/**
 * The app's screen scaffold ([x6_2.a]) in the named form the edit-roles screen writes:
 * [connection] is the network state (offline banner) and [error] is shown once.
 */
@Composable
internal fun x6_2.a(
    modifier: Modifier,
    topBar: ComponentCallback?,
    isLoading: Boolean,
    content: @Composable (PaddingValues) -> Unit,
    connection: CommonBase?,
    error: Throwable?,
) {
    a(
        modifier = modifier,
        topBar = topBar,
        isLoading = isLoading,
        commonBase = connection,
        error = error,
        content = content,
    )
}

/** The display name of [role]. */
@Composable
internal fun Q6_2.b(role: CustomerRole): String = stringResource(a(role))

/** A role row: [headline] over [supportingText], [trailingContent] at its end, [onClick] for the row. */
@Composable
internal fun ListItem(
    modifier: Modifier,
    headline: String,
    supportingText: String,
    trailingContent: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    DojoListItem(
        title = headline,
        modifier = modifier,
        description = supportingText,
        trailingContent = trailingContent,
        onClick = onClick,
    )
}

/** The trailing chevron of a role row; tapping it picks [role] as the row does. */
@Composable
internal fun RoleSelectionControl(
    role: RolesDescriptionEntity,
    onSelect: (role: RolesDescriptionEntity) -> Unit,
) {
    DojoComponents.ResourceIcon(
        resId = R.drawable.ic_outline_chevron_right_24px,
        modifier = Modifier.clickable { onSelect(role) },
        tint = Color.Unspecified,
    )
}

/** Back from the edit-roles screen: the close event is sent. */
internal fun TeamsEditRolesFragmentViewModel.onBackClicked() = TeamsEditRolesScreenOnCloseClick(this).invoke()

/** A role row was picked: its role is saved and its permissions opened. */
internal fun TeamsEditRolesFragmentViewModel.onEditRoleTap(role: RolesDescriptionEntity) =
    TeamsEditRolesScreenOnItemClick(this).invoke(role.role)
