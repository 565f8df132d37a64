/*
 * Renders the outcome of creating a queue booking from the view model's state. isLoading drives
 * the scaffold's loading indicator, and the three-valued isSuccess picks the success view, the
 * error view or nothing. Lifecycle events reach the view model together with the compliant flag.
 * The error view's retry calls viewModel.onCreateQueue, so a retry updates the same state this
 * screen observes.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.result

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.internal.mlkit_vision_barcode.BaseScaffold
import presentation.ui.text.OutlinedButton
import presentation.ui.text.StdCtaRes
import lifecycle.HandleLifecycleEvents
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.presentation.showResourceResultSection
import uk.co.lorrolio.telriro.presentation.showWarningResult

@Composable
fun QueuesResultScreen(
    compliant: Boolean,
    onDoneClick: () -> Unit,
    onBack: () -> Unit,
    viewModel: QueuesResultViewModel = hiltViewModel(),
) {
    val state = viewModel.state.collectAsStateWithLifecycle()
    // Every lifecycle event is forwarded together with compliant, so the view model gets that flag
    // on each event.
    HandleLifecycleEvents { _, event -> viewModel.onLifecycleEvent(event, compliant) }
    // Back presses are consumed on this screen
    BackHandler(true) { }

    BaseScaffold(
        isLoading = state.value.isLoading,
        scaffoldContent = { _ ->
            when (state.value.isSuccess) {
                true -> QueuesSuccessContent(onDoneClick)
                false -> QueuesErrorContent(
                    onTryAgain = viewModel::onCreateQueue,
                    onBack = onBack)
                // A null isSuccess renders no content, leaving only the scaffold and its loading
                // state.
                null -> { /* No UI */ }
            }
        },
    )
}

@Composable
fun QueuesErrorContent(
    onTryAgain: () -> Unit,
    onBack: () -> Unit,
) {
    showResourceResultSection(
        mainMessage = R.string.queues_bookings_error_page_heading,
        subMessage = R.string.queues_bookings_error_page_body,
        null,
        ctaSection = listOf(
            StdCtaRes(R.string.global_button_try_again, onTryAgain),
            OutlinedButton(stringResource(R.string.global_button_back), onBack),
        )
    )
}

@Composable
fun QueuesSuccessContent(
    onDoneClick: () -> Unit,
) {
    showWarningResult(
        R.string.queues_bookings_success_page_heading,
        R.string.queues_bookings_success_page_body,
        listOf(StdCtaRes(R.string.global_button_done, onDoneClick))
    )
}
