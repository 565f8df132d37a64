/*
 * Shows the RMS success result screen and turns the view model's events into navigation. Each
 * resume and the bottom-button press are reported to the view model, both tagged SUCCESS. The view
 * model answers through its event flow, which this screen maps to navigate or pop calls on the
 * NavController.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import app.compose.screens.LifecycleEventHandler
import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.SecondaryNavScaffold
import com.ui.dojo.components.SecondaryNavTopBarParams
import uk.co.lorrolio.telriro.R

@Composable
internal fun SuccessRmsScreen(navController: NavController) {
    val vm: RmsResultViewModel = hiltViewModel()

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        vm.event.collect { event ->
            when (event) {
                is NavigationEvent -> navController.navigate(route = event.route) {
                    // popUpTo(0) clears the back stack before the new route, so pressing back
                    // there cannot return to this result screen.
                    popUpTo(0)
                }

                is FinishEvent -> navController.popEventually()
            }
        }
    }

    LifecycleEventHandler { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // Fires on every resume, including returning from the background, so the view model
            // may see SUCCESS reported more than once.
            vm.onResume(resultDetails = RmsResultViewModel.ResultDetails.SUCCESS)
        }
    }

    // System back, top-bar back and confirmed close each pop one entry directly, without involving
    // the view model.
    BackHandler { navController.popBackStack() }

    SecondaryNavScaffold(
        topBar = SecondaryNavTopBarParams(
            navigationIcon = AppBarButtons.backButton { navController.popBackStack() },
            actionIcon = AppBarButtons.closeButton(
                showConfirmationDialog = true,
                onClose = { navController.popBackStack() }
            )
        ),
        bottomButton = BottomButton(
            text = stringResource(R.string.product_rms_result_button),
            onClick = { vm.onSubmitForm(resultDetails = RmsResultViewModel.ResultDetails.SUCCESS) }
        )
    ) {}
}
