/*
 * Renders the landing screen from the view model's UI and dialog state, both collected with
 * lifecycle awareness. The UI state picks the content: DojoDivider centred in a full-size box for
 * the initial state, RegisterInterestScreen while the queues flow loads, and t0_2.c for the RMS
 * flow. View-model handlers reach the child content as method references. Each resume is forwarded
 * to the view model, and each new dialog state goes to onDialogPositiveButtonClick with the
 * fragment's nav controller.
 */
@file:JvmName("QueuesLandingScreenKt")

package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.t0_2
import com.ui.dojo.components.Divider2 as DojoDivider
import app.compose.screens.LifecycleEventHandler
import payments.bookings.RegisterInterestScreen

@Composable
fun QueuesLandingScreen(
    viewModel: QueuesLandingViewModel = hiltViewModel(),
    navController: NavHostController,
    onBack: () -> Unit,
    fragmentNavController: NavController
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates pause while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val dialogState by viewModel.dialogState.collectAsStateWithLifecycle()

    LifecycleEventHandler { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Also runs on the first resume after creation, not only on returns to the screen.
                viewModel.onResumed()
            }
            else -> Unit
        }
    }

    // Keyed on dialogState: the block runs on first composition and restarts, cancelling the
    // previous run, whenever the dialog state changes.
    LaunchedEffect(dialogState) {
        onDialogPositiveButtonClick(dialogState, fragmentNavController)
    }

    // Copying the delegated uiState into a local val lets the is-branches smart-cast state, which
    // a delegated property does not allow.
    when (val state = uiState) {
        LandingInitialState -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                DojoDivider(modifier = Modifier.align(Alignment.Center))
            }
        }

        is QueuesFlowLoading -> RegisterInterestScreen(
            isLoading = state.isLoading,
            onBack = onBack,
            onClickProductItem = viewModel::onClickProductItem,
            onClickApplicationDetails = viewModel::onClickApplicationDetails
        )

        is RmsFlow -> {
            t0_2.c(
                state,
                navController,
                onBack,
                viewModel::onClickGetStarted,
                viewModel::onClickFaqItem,
                viewModel::onClickApplicationDetails,
                viewModel::onClickStatusItem
            )
        }
    }
}
