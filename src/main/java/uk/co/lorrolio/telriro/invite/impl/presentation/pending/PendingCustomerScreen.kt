/*
 * Shows an invite error result page with a retry button, plus a continue button when
 * state.hasCustomers is true. It reads two flows from the view model: the state drives the loading
 * overlay and the button set, and a one-shot navigation value triggers the onContinue callback.
 * Resume events are forwarded for tracking, and back presses do nothing.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.pending

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import presentation.ui.text.OutlinedButton
import presentation.ui.text.StdCta
import com.google.android.gms.internal.mlkit_vision_barcode.BaseScaffold
import lifecycle.LifecycleEventHandler
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.presentation.showResultSection

@Composable
fun PendingCustomerScreen(
    viewModel: PendingCustomerViewModel = hiltViewModel(),
    onContinue: () -> Unit,
) {
    // Fires on every resume, including returns from the background, so a screen view is tracked
    // each time.
    LifecycleEventHandler { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.onScreenResumed()
        }
    }
    // Back presses are ignored on this screen
    BackHandler(enabled = true) { }

    val state by viewModel.state.collectAsStateWithLifecycle()
    // The navigation event is cleared once read so it is handled only once
    val navigationEvent = viewModel.navigationFlow.collectAsStateWithLifecycle().value
    // Reading and then nulling content during composition means a later recomposition with the
    // same event sees null and does not call onContinue twice.
    val destination = navigationEvent.content
    navigationEvent.content = null
    when (destination) {
        AccountNavigation -> onContinue()
        null -> Unit
    }

    // The loading overlay follows state.isLoading, which is true while a retry is
    // running.
    BaseScaffold(isLoading = state.isLoading) { _ ->
        val tryAgainButton = StdCta(
            stringResource(R.string.global_error_generic_button_text),
            viewModel::onTryAgain,
        )
        // With hasCustomers true the page shows the general description and two buttons, retry
        // then continue; otherwise it shows the no-customer text and retry alone.
        val (description, buttons) = if (state.hasCustomers) {
            val buttons = listOf(
                tryAgainButton,
                OutlinedButton(
                    stringResource(R.string.team_invite_accepted_error_continue_button),
                    viewModel::onContinue,
                ),
            )
            stringResource(R.string.team_invite_accepted_error_description) to buttons
        } else {
            // Back presses are ignored, so a user here can leave only when a retry succeeds and
            // emits navigation.
            val buttons = listOf(tryAgainButton)
            stringResource(R.string.team_invite_accepted_error_no_customer_description) to buttons
        }
        showResultSection(
            stringResource(R.string.team_invite_accepted_error_title),
            description,
            buttons = buttons,
        )
    }
}
