/*
 * Shows the outcome of a supervisor code update. The view model's state picks between a success
 * panel with a done action and an error panel with a try-again action. The screen reads that state
 * and the network status, forwards lifecycle events to the view model, and passes each navigation
 * event the view model emits to onNavigation. Every user action goes to the view model, which
 * picks the route: app-bar back, system back, done and try again.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.complete

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar
import presentation.ui.text.StdCtaRes
import lifecycle.LifecycleEventHandler
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.SupervisorCodeEvent
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.presentation.showInfoResult
import uk.co.lorrolio.telriro.presentation.showResultSection

@Composable
internal fun UpdateSupervisorCodeCompleteScreen(
    networkState: NetworkStateLiveData,
    viewModel: UpdateSupervisorCodeCompleteViewModel = hiltViewModel(),
    onNavigation: (event: SupervisorCodeEvent) -> Unit,
) {
    // observeAsState gives null until the LiveData holds a value, so the layout can receive a null
    // network state on first composition.
    val networkStateValue by networkState.observeAsState()
    // Kept as a State rather than a delegate so the lambdas below read uiState.value when they
    // run; collection pauses while the lifecycle is below STARTED.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    LifecycleEventHandler { owner, event ->
        app.dojo.ui.LifecycleEventHandler(viewModel, 4).invoke(owner, event)
    }

    // Keyed on a flow instance that stays fixed for this view model, so one collector lasts as
    // long as the screen is composed; events emitted while nothing collects are lost.
    LaunchedEffect(viewModel.navigation) {
        viewModel.navigation.collect {
            onNavigation(it)
        }
    }

    // System back still reaches the view model on success, when the app-bar icon is hidden; in
    // that case it exits with ExitSupervisorEvent(true) rather than stepping back.
    BackHandler(
        onBack = { viewModel.onBackClick() },
    )

    val title = g5_2.h(R.string.card_machines_update_supervisor_code_title)
    // The back icon is only offered while the update has not succeeded
    val backButton = if (!uiState.value.isSuccessful) {
        AppBarIcon(
            2131165400,
            false,
            { viewModel.onBackClick() },
            "appbar_back_button",
            "",
        )
    } else {
        null
    }

    x6_2.a(
        topBar = SecondaryNavTopBar(
            title = title,
            navigationIcon = backButton,
        ),
        commonBase = networkStateValue,
        content = { _ ->
            showResultDialog(
                state = uiState.value,
                onTryAgain = viewModel::onTryAgainClick,
                onDone = viewModel::onDoneClick,
            )
        },
    )
}

/**
 * On success, shows the device name inside the message with a done action; any failure shows fixed
 * error text whose action steps back so the user can retry.
 */
@Composable
private fun showResultDialog(
    state: UpdateSupervisorCodeCompleteState,
    onTryAgain: () -> Unit,
    onDone: () -> Unit,
) {
    if (state.isSuccessful) {
        showInfoResult(
            title = g5_2.h(R.string.card_machines_update_supervisor_code_success_title),
            subtitle = g5_2.g(R.string.card_machines_update_supervisor_code_success_message, state.dorvoNexName),
            extras = listOf(
                StdCtaRes(
                    R.string.card_machines_update_supervisor_code_success_action,
                    onClick = onDone,
                ),
            ),
        )
    } else {
        showResultSection(
            title = g5_2.h(R.string.card_machines_update_supervisor_code_error_title),
            subtitle = g5_2.h(R.string.card_machines_update_supervisor_code_error_description),
            extras = listOf(
                StdCtaRes(
                    R.string.card_machines_update_supervisor_code_error_action,
                    onClick = onTryAgain,
                ),
            ),
        )
    }
}
