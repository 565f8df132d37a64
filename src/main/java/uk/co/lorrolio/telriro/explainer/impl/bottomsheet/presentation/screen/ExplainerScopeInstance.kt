package uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation.screen

import app.dispatch2.DispatchingAction
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation.ExplainerViewModel

/**
 * The scope ExplainerBottomSheet hands its content: dismissing marks the explainer of the key shown (so it is not
 * shown again) and then runs the sheet's [onConfirm].
 */
internal class ExplainerScopeInstance(
    private val viewModel: ExplainerViewModel,
    private val onConfirm: () -> Unit,
) : ExplainerScope {
    override fun dismiss(key: Persister.Key) {
        DispatchingAction(viewModel, 17, key, onConfirm).invoke()
    }
}
