/*
 * Shows the packaging instructions step from the return view model's state and forwards each value
 * from its eventChannel to onNavigation. Nothing is drawn until the selected return detail has a
 * contact email address. Tapping Next pushes OtpUiState into the same eventChannel, so it reaches
 * onNavigation through the observer rather than directly.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.packageinstructions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import tracking.ReturnPackageInstructionsTracking
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload.getAndReset
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.OtpUiState
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnUiMarker
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions.PackagingInstructionsScreen

/**
 * The Packaging instructions screen Composable used by the return package journey.
 */
@Composable
fun ReturnPackageInstructionsScreen(
    viewModel: ReturnFragmentViewModel = hiltViewModel(),
    onNavigation: (ReturnUiMarker) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Registered once on entering composition, so recompositions caused by state changes do not
    // add extra observers.
    LaunchedEffect(Unit) {
        viewModel.eventChannel.observe(lifecycleOwner) {
            onNavigation(it)
        }
    }

    // Each new state emission recomposes this function, so changes to isLoading, error or the
    // selected detail all redraw the screen.
    val viewModelState = viewModel.state.collectAsState().value

    // If there is no selected detail, no contact, or no email, the chain yields null.
    val emailAddress = viewModelState.selectedReturnDetail?.contact?.emailAddress

    // While the email is null, nothing is emitted at all, not even a spinner, because isLoading is
    // only passed in inside this branch.
    if (emailAddress != null) {
        // Dismissing an error calls onBackClick on the view model. It does not only clear the
        // error.
        PackagingInstructionsScreen(
            isLoading = viewModelState.isLoading,
            error = viewModelState.error?.getAndReset(),
            title = stringResource(id = R.string.card_machines_return_toolbar_title),
            buttonTitle = stringResource(id = R.string.global_button_next),
            emailAddress = emailAddress,
            onNext = { viewModel.eventChannel.value = OtpUiState },
            onDismissError = { viewModel.onBackClick() },
            tracking = ReturnPackageInstructionsTracking()
        )
    }
}
