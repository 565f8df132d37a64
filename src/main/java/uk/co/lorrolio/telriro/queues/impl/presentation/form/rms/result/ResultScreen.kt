/*
 * Builds the RMS error result screen. It obtains the shared result view model, starts navigation
 * collection, and registers resume tracking for the error case. It then lays out the top bar,
 * bottom button and error body. The back and close icons act on the NavController directly, while
 * the bottom button goes through the view model.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController as u_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.SecondaryNavTopBar
import app.compose.screens.HandleLifecycleEvents
import uk.co.lorrolio.telriro.R

@Composable
internal fun ErrorRmsScreen(navController: u_2) {
    val viewModel: RmsResultViewModel = hiltViewModel()

    // collectErrorRmsNavigation never returns, so this effect runs until the screen leaves
    // composition.
    LaunchedEffect(Unit) {
        collectErrorRmsNavigation(viewModel, navController)
    }

    // With kind 0, the observer tracks the failed-purchase event on each ON_RESUME.
    HandleLifecycleEvents(ResultLifecycleObserver(viewModel, kind = 0))

    x6_2.a(
        topBar = SecondaryNavTopBar(
                navigationIcon = AppBarButtons.backButton(NavigationAction(navController, 0)),
                actionIcon = AppBarButtons.closeButton(
                    enabled = true,
                    onClick = NavigationAction(navController, 1)
                )
        ),
        bottomButton = BottomButton(
            text = stringResource(R.string.product_rms_result_button),
            onClick = ResultButtonAction(viewModel, 0)
        ),
        content = { _ -> ErrorContent() }
    )
}
