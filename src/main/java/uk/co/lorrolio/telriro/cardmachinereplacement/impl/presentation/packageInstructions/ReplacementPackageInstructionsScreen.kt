/*
 * Shows packaging instructions in the card machine replacement flow, reading the selected return's
 * contact from the shared ReplacementViewModel state and sending user actions back to it.
 * Navigation events posted on the view model's eventLiveData are passed to onNavigation. Pressing
 * the primary button sets hasAgreedPackingInstructions in the state, posts NEXT on that same
 * LiveData and then fetches confirmation details. The overload with composer and change flags
 * wraps the composable through composeCompiledValue.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.packageInstructions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner

import app.analytics.tracking.ReplacementPackagingInstructionsTracking

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragmentEntryPoint
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementNextStep
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.currentState
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.setState
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.viewState
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions.PackagingInstructionsScreen

@Composable
internal fun ReplacementPackageInstructionsScreen(
    viewModel: ReplacementViewModel = hiltViewModel(),
    onNavigation: (ReplacementFragmentEntryPoint) -> Unit
) {
    // The owner is read during composition because LaunchedEffect's block cannot read composition
    // locals, and LiveData drops the observer once this owner is destroyed.
    val lifecycleOwner = LocalLifecycleOwner.current

    // Forward navigation events from the view model to the caller
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the observer is added once per entry into composition and not on every
        // recomposition. This is also how the NEXT value set by the button handler reaches the
        // caller.
        viewModel.eventLiveData.observe(lifecycleOwner) { onNavigation(it) }
    }

    // Until the LiveData holds a state, the function returns early and draws nothing.
    val viewState = viewModel.viewState.observeAsState().value ?: return
    // With no selected return detail or no contact, nothing is shown, because the email address is
    // required below.
    val contact = viewState.selectedReturnDetail?.contact ?: return

    val title = stringResource(R.string.card_machines_card_machine_collection_page_title)
    val nextButtonText = stringResource(R.string.global_button_next)
    // Dismissing the error dialog acts like back navigation through onBackClick.
    PackagingInstructionsScreen(
        title = title,
        primaryButtonText = nextButtonText,
        emailAddress = contact.emailAddress,
        onDismissErrorDialog = { viewModel.onBackClick() },
        onPrimaryButtonClick = {
            viewModel.setState(
                viewModel.currentState().copy(
                    hasAgreedPackingInstructions = true
                )
            )
            viewModel.eventLiveData.value = ReplacementNextStep.NEXT
            viewModel.fetchConfirmationDetails()
        },
        trackingList = ReplacementPackagingInstructionsTracking()
    )
}

/**
 * ReplacementPackageInstructionsScreen in its compiled form (explicit composer and change flags last), as
 * OrderErrorScreenLambda restarts it.
 */
internal fun ReplacementPackageInstructionsScreen(
    viewModel: ReplacementViewModel, onNavigation: (ReplacementFragmentEntryPoint) -> Unit, composer: Composer, changed: Int,
) = composeCompiledValue(composer) { ReplacementPackageInstructionsScreen(viewModel, onNavigation) }
