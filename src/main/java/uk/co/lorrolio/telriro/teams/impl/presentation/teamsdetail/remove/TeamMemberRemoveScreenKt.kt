/*
 * Draws the confirmation screen for removing a team member from a TeamMemberRemoveViewModel's
 * state. TeamMemberRemoveScreen reads the state and network LiveData, takes the one-shot error out
 * of the state, and passes the app bar, body, loading flag and error to x6_2.a. The body is a
 * scrolling column with a heading, a sub-heading, four rows naming the customer and a divider,
 * followed by the remove and go-back buttons. Both button clicks go straight to the view model's
 * onRemoveTeamMemberClick and onBackClick. RemoveButtons calls ButtonItems with its arguments
 * taken in a different order.
 */
@file:JvmName("TeamMemberRemoveScreenKt")

package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.SecondaryNavTopBar as AppBarConfig
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.ButtonComponents
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.theme.LocalDojoColors
import shape.Shapes
import typography.headingStyle

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

@Composable
fun TeamMemberRemoveScreen(viewModel: TeamMemberRemoveViewModel, networkState: NetworkStateLiveData) {
    // Until the state LiveData holds a value, observeAsState yields null and nothing is composed.
    val state = viewModel.stateLiveData.observeAsState().value ?: return
    // This may be null while the network LiveData has no value yet, and it is passed on unchanged.
    val isNetworkAvailable = networkState.observeAsState().value
    // the error is handed out only once, then cleared
    val error = state.error?.let { errorEvent ->
        val content = errorEvent.content
        // The content is cleared on the state object itself, so a recomposition with the same
        // state reads null and the error reaches x6_2.a in only one composition.
        errorEvent.content = null
        // The content is cast back to Throwable?, which is null when no error was pending.
        content as Throwable?
    }
    // All screen inputs go to x6_2.a in one call: the app bar with its title and back icon, the
    // body, the test tag, and the loading, network and error values.
    x6_2.a(
        title = AppBarConfig(
            title = stringResource(id = R.string.team_remove_member_remove_team_member_action),
            // back navigation icon
            navigationIcon = AppBarIcon(R.drawable.ic_arrow_back_24_px, false, viewModel::onBackClick, "appbar_back_button", "")
        ),
        content = { TeamMemberRemoveContent(state, viewModel::onRemoveTeamMemberClick, viewModel::onBackClick) },
        modifier = Modifier.testTag("team_member_remove_screen"),
        isLoading = state.isLoading,
        isNetworkAvailable = isNetworkAvailable,
        error = error,
    )
}

@Composable
fun TeamMemberRemoveContent(
    state: TeamMemberRemoveState,
    onRemoveClicked: () -> Unit,
    onGoBackClicked: () -> Unit
) {
    // Padding comes before verticalScroll, so the 16dp margins sit outside the scrolling area, and
    // the list and buttons scroll together when they are taller than the screen.
    Column(modifier = Modifier.padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
        ListItems(state.customerName)
        // The primary label reuses the app bar title string, so the button and the title read the
        // same.
        ButtonItems(
            stringResource(R.string.team_remove_member_remove_team_member_action),
            onRemoveClicked,
            stringResource(R.string.team_remove_member_remove_team_back_action),
            onGoBackClicked
        )
    }
}

@Composable
fun ListItems(customerName: String) {
    // This lays out a 24dp gap, the heading, a 16dp gap and the sub-heading, and then the rows,
    // each of which adds its own 16dp top padding.
    DojoComponents.Spacer(verticalSpace = 24.dp)
    Heading()
    DojoComponents.Spacer(verticalSpace = 16.dp)
    SubHeading()
    // Only the first two rows format customerName into their text; the last two are fixed strings.
    ListItem(stringResource(R.string.team_remove_member_first_list_item, customerName))
    ListItem(stringResource(R.string.team_remove_member_second_list_item, customerName))
    ListItem(stringResource(R.string.team_remove_member_third_list_item))
    ListItem(stringResource(R.string.team_remove_member_fourth_list_item))
    Divider()
}

@Composable
fun ButtonItems(
    primaryButtonText: String,
    onPrimaryClicked: () -> Unit,
    secondaryButtonText: String,
    onSecondaryClicked: () -> Unit
) = Column(
    modifier = Modifier.padding(vertical = 32.dp),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // The button is full width with 16dp below it, which is the gap between the two buttons, and
    // the test tags let UI tests find each button.
    ButtonComponents.FilledButton(
        text = primaryButtonText,
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp).testTag("team_member_remove_remove_button"),
        buttonColors = m_2.c(LocalDojoColors.current),
        onClick = onPrimaryClicked
    )
    ButtonComponents.OutlinedButton(
        text = secondaryButtonText,
        modifier = Modifier.fillMaxWidth().testTag("team_member_remove_go_back_button"),
        onClick = onSecondaryClicked
    )
}

@Composable
internal fun Heading() {
    Text(
        text = stringResource(R.string.team_remove_member_heading),
        color = LocalContentColor.current.copy(alpha = DojoComponents.getHighEmphasisAlpha()),
        style = headingStyle(MaterialTheme.typography.headlineSmall)
    )
}

@Composable
internal fun SubHeading() {
    Text(
        text = stringResource(R.string.team_remove_member_sub_heading),
        color = LocalContentColor.current.copy(alpha = DojoComponents.getHighEmphasisAlpha()),
        style = MaterialTheme.typography.bodyLarge
    )
}

@Composable
fun ListItem(description: String) {
    Row(modifier = Modifier.padding(top = 16.dp)) {
        DojoComponents.ResourceIcon(R.drawable.ic_remove_circle_outline_24px, tint = Color.Unspecified)
        DojoComponents.Spacer(horizontalSpace = 8.dp)
        Text(
            text = description,
            color = LocalContentColor.current.copy(alpha = DojoComponents.getHighEmphasisAlpha()),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

@Composable
internal fun Divider() {
    // An empty, full-width Surface with rounded corners, set 16dp below the last row, serves as
    // the divider.
    Surface(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        shape = Shapes.rounded(8),
        content = {}
    )
}

/**
 * The compiled form of [ButtonItems] that CommonComposeLambda (kind 2) replays: the change flags
 * first, the texts after the composer.
 */
@Suppress("UNUSED_PARAMETER")
fun RemoveButtons(
    changed: Int, onPrimaryClicked: Function0<Unit>, onSecondaryClicked: Function0<Unit>,
    composer: androidx.compose.runtime.Composer, primaryButtonText: String, secondaryButtonText: String,
) = app.compose.lambdas.composeCompiledValue(composer) {
    // The texts and callbacks are passed in ButtonItems' own parameter order.
    ButtonItems(primaryButtonText, onPrimaryClicked, secondaryButtonText, onSecondaryClicked)
}
