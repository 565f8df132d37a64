/*
 * A one-argument callback object that passes each clicked ReasonItem to
 * viewModel.onReasonItemClicked, for use wherever a (ReasonItem) -> Unit handler is expected.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.selection

import uk.co.lorrolio.telriro.cardmachineorder.api.domain.entity.ReasonItem
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal class ReasonSelectionItemAction(private val viewModel: DorvoNexOrderViewModel) : (ReasonItem) -> Unit {
    override fun invoke(item: ReasonItem) {
        viewModel.onReasonItemClicked(item)
    }
}
