/*
 * Draws the location-selection screen from the view model's state LiveData and a separate event
 * LiveData. Each recomposition builds an app bar with a back action that calls onBackClick. It
 * passes the loading flag, a Next button wired to onNextClicked, the event and any pending error
 * into the scaffold call. The location list is drawn in a vertically scrolling content slot, and
 * option clicks go to the view model. While showToContinueDialog is true, an information alert is
 * shown, and closing it calls onDialogDismissed, which clears the flag and removes the alert.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.location

import androidx.compose.foundation.f_2
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.google.android.gms.internal.mlkit_vision_barcode.Z6
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon as AppBarNavigationIcon
import com.ui.dojo.components.SecondaryNavTopBar as AppBarState
import com.ui.dojo.components.BottomButton as ScaffoldAction

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData as ScreenEventLiveData
import uk.co.lorrolio.telriro.presentation.AlertAction
import uk.co.lorrolio.telriro.presentation.InformationAlert

@Composable
internal fun TeamsLocationScreen(
    viewModel: TeamsLocationFragmentViewModel,
    onEvent: ScreenEventLiveData
) {
    // Until the LiveData holds a state, the function returns early and draws nothing.
    val state = viewModel.stateLiveData.observeAsState().value ?: return

    val event = onEvent.observeAsState().value

    val title = g5_2.h(R.string.team_add_member_steps_headings_dialog_locations_title)

    val appBarState = AppBarState(
        title,
        navigationIcon = AppBarNavigationIcon(2131165400, false, viewModel::onBackClick, "appbar_back_button", "")
    )

    // The error is handed over only once and then cleared
    val error = state.error?.let { once ->
        once.content.also { once.content = null }
    }

    x6_2.a(
        Modifier.testTag("team_location_screen"),
        appBarState,
        state.isLoading,
        ScaffoldAction(g5_2.h(R.string.team_add_member_next_action), viewModel::onNextClicked),
        event,
        error,
    ) { _ ->
        Z6.a(
            Modifier.verticalScroll(rememberScrollState()),
            state.locations,
            viewModel::onOptionClicked,
        )

        // The alert stays in the composition for as long as the flag is true. onNextClicked sets
        // the flag when no location is selected.
        if (state.showToContinueDialog) {
            TeamsLocationConfirmationAlert(
                onCloseClicked = viewModel::onDialogDismissed,
                modifier = Modifier
                    .testTag("team_location_confirmation_alert")
            )
        }
    }
}

@Composable
internal fun TeamsLocationConfirmationAlert(
    onCloseClicked: () -> Unit,
    modifier: Modifier
) {
    val description = g5_2.h(R.string.team_location_access_locations_input_error_empty)

    // The close button and a dismiss request both call the same callback, so either way the view
    // model clears the dialog flag.
    InformationAlert(
        modifier = modifier,
        description = description,
        action = AlertAction(
            title = g5_2.h(R.string.team_cancel_invite_close_action),
            onClick = onCloseClicked,
            testTag = "team_location_confirmation_alert_close_button"
        ),
        onDismissRequest = { onCloseClicked() }
    )
}
