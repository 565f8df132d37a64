package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.modal

import androidx.navigation.NavController
import app.dispatch2.DispatchingAction
import uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation.screen.ExplainerScope

/**
 * The pay-by-QR explainer's call to action (DispatchingAction kind 22): opens the pay-by-QR onboarding through the
 * NavController [navControllerProvider] gives at the tap, tracks the click and dismisses the explainer for good.
 */
internal fun dismissAction(
    navControllerProvider: () -> NavController,
    viewModel: CyteVioModalViewModel,
    scope: ExplainerScope,
): () -> Unit {
    val action = DispatchingAction(navControllerProvider, 22, viewModel, scope)
    return { action.invoke() }
}
