@file:JvmName("ReturnPackageInstructionsScreenKt")

package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.packageinstructions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnUiMarker

/**
 * The compiled form of [ReturnPackageInstructionsScreen], as the return flow's screen content
 * calls it with its [composer]; [changed] is unused (the screen always recomposes with its caller).
 */
fun ReturnPackageInstructionsScreen(
    viewModel: ReturnFragmentViewModel,
    onNavigation: (ReturnUiMarker) -> Unit,
    composer: Composer,
    changed: Int,
) {
    // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
    @Suppress("UNCHECKED_CAST")
    (screenBody as androidx.compose.runtime.internal.ComposableLambda)
        .invoke(ScreenArgs(viewModel, onNavigation), composer, 0)
}

/** The arguments of [ReturnPackageInstructionsScreen], handed to [screenBody] in one object. */
private class ScreenArgs(
    val viewModel: ReturnFragmentViewModel,
    val onNavigation: (ReturnUiMarker) -> Unit,
)

/** [ReturnPackageInstructionsScreen] as a composable lambda, so that the plain form can invoke it with a composer. */
private val screenBody: @Composable (ScreenArgs) -> Unit = { args ->
    ReturnPackageInstructionsScreen(viewModel = args.viewModel, onNavigation = args.onNavigation)
}
