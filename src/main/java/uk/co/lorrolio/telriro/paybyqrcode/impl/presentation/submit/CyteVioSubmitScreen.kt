/*
 * Renders the pay-by-QR submission result screen by collecting the view model's state and
 * switching the scaffold body between centred loading content, a retryable error and a success
 * result. The close button and the success call to action both navigate home and then pass the
 * same "clickedDone" tracking call to the screen tracker. Retry goes to the view model, which
 * moves the state back to loading before it submits again.
 */
@file:JvmName("CyteVioSubmitComposablesKt")

package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.submit

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.h
import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.BaseScaffold
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import presentation.ui.text.StdCtaRes
import navigation.OnNavActions
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.presentation.showRetryError
import uk.co.lorrolio.telriro.presentation.showWarningResult

@Composable
fun ErrorScreen(
    onRetry: () -> Unit,
) = showRetryError(onRetry)

/**
 * The scope is passed in so that BoxScope.align can centre the divider inside the caller's Box.
 */
@Composable
fun LoadingScreen(
    scope: BoxScope,
) = with(scope) { DojoComponents.Divider(modifier = Modifier.align(Alignment.Center)) }

@Composable
fun CyteVioSubmitScreen(
    viewModel: CyteVioSubmitViewModel = hiltViewModel(),
    onNav: (OnNavActions) -> Unit,
) {
    // Reading .value once per recomposition gives the top bar and the body the same snapshot of
    // the state.
    val state = viewModel.state.collectAsState().value

    // The close button is only offered while the submission has failed
    val closeButton = if (state is SubmitHolder.Error) {
        AppBarButtons.closeButton(
            onClick = {
                onNav.invoke(OnNavActions.Home)
                viewModel.screenTracker().trackEvent(h.d("clickedDone", null))
            }
        )
    } else {
        null
    }

    // The top bar is rebuilt on each recomposition, so its action icon follows the current state.
    BaseScaffold(
        topBar = SecondaryNavTopBar(
            title = stringResource(R.string.pay_by_qr_result_page_title),
            actionIcon = closeButton,
        ),
    ) { _ ->
        when (state) {
            // The method reference lets the view model restart the submission, and the state moves
            // to Loading first.
            SubmitHolder.Error -> ErrorScreen(viewModel::onRetry)
            // The Box fills the content area, so the centred loading content sits in the middle of
            // the whole screen.
            SubmitHolder.Loading -> Box(Modifier.fillMaxSize()) { LoadingScreen(this) }
            SubmitHolder.Success -> SuccessScreen(onDone = {
                onNav.invoke(OnNavActions.Home)
                viewModel.screenTracker().trackEvent(h.d("clickedDone", null))
            })
        }
    }
}

@Composable
fun SuccessScreen(
    onDone: () -> Unit,
) = showWarningResult(
    titleRes = R.string.pay_by_qr_result_page_success_main,
    subtitleRes = R.string.pay_by_qr_result_page_success_desc,
    extras = listOf(StdCtaRes(R.string.pay_by_qr_result_page_success_cta, onDone)),
)
