/*
 * Renders the pay-by-QR explainer sheet content. It records a modal-shown analytics event through
 * the view model's tracker, then passes J6_2.a a dismiss action built from the dismiss callback,
 * the view model and the explainer scope.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.modal

import analytics.PayByQrEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.google.android.gms.internal.mlkit_vision_barcode.J6_2
import uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation.screen.ExplainerScopeInstance

internal class ExplainerSheetContent(
    private val viewModel: CyteVioModalViewModel,
    private val onDismiss: () -> NavController,
) {
    @Composable
    operator fun invoke(scope: ExplainerScopeInstance) {
        val viewState = viewModel
        // The Unit key means the event is tracked once, when this content enters composition, and
        // not again on recomposition.
        LaunchedEffect(Unit) {
            viewState.tracker.track(PayByQrEvent.ModalShown)
        }
        J6_2.a(
            remember(onDismiss, viewState, scope) {
                dismissAction(
                    onDismiss,
                    viewModel = viewState,
                    scope = scope,
                )
            },
        )
    }
}
