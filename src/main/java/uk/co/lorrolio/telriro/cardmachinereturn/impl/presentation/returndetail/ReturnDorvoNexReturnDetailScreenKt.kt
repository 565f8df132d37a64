/*
 * Builds the card-machine return detail step. It takes a ReturnFragmentViewModel, which Hilt
 * supplies by default, and passes that view model's navigation events on to the caller's
 * onNavigation callback. It then draws the shared ReturnDetailScreen, wiring its exit, next and
 * item-click handlers to the view model and giving it the return toolbar title. The second
 * overload takes the change flags and a composer and calls the first one with the same view model,
 * commonBase and callback.
 */
@file:JvmName("ReturnDorvoNexReturnDetailScreenKt")

package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returndetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnUiMarker
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailScreen
import uk.co.lorrolio.telriro.core.common.CommonBase

@Composable
public fun ReturnDorvoNexReturnDetailScreen(
    viewModel: ReturnFragmentViewModel = hiltViewModel(),
    commonBase: CommonBase,
    onNavigation: (ReturnUiMarker) -> Unit
) {
    // The lifecycle owner is read here, in composable scope, because the LaunchedEffect block
    // below cannot read composition locals.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Forward navigation events from the view model for the lifetime of the screen
    LaunchedEffect(Unit) {
        // The Unit key makes this run once per entry into composition, so one LiveData observer is
        // registered and stays tied to the owner's lifecycle.
        viewModel.navigation.observe(lifecycleOwner) { onNavigation(it) }
    }
    // Method references send user actions straight to the view model, and the title string is
    // looked up from resources on each recomposition.
    ReturnDetailScreen(
        null,
        viewModel::onExitClick,
        viewModel::onReturnDetailNextClicked,
        viewModel::onReturnDetailItemClicked,
        commonBase,
        stringResource(R.string.card_machines_return_toolbar_title)
    )
}

/**
 * ReturnDorvoNexReturnDetailScreen in its compiled form (the change flags first, as R8 left the parameters), as
 * ReturnConfirmationScreenContent restarts it.
 */
fun ReturnDorvoNexReturnDetailScreen(
    changed: Int, onNavigation: (ReturnUiMarker) -> Unit, composer: Composer, viewModel: ReturnFragmentViewModel, commonBase: CommonBase,
) = composeCompiledValue(composer) { ReturnDorvoNexReturnDetailScreen(viewModel, commonBase, onNavigation) }
