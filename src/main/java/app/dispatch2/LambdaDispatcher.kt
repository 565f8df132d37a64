package app.dispatch2

import dorvonex.DisplayDorvoNexEditEvent
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexNameEdit.DorvoNexEditViewModel

/**
 * A one-argument callback merged from several lambdas; [kind] selects which one [target] runs.
 * Kind 19: the card machine name editor's text changed, so the edited name replaces the name held
 * in the view model's state (nothing while no machine is held).
 */
class LambdaDispatcher(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            19 -> {
                val viewModel = target as DorvoNexEditViewModel
                val entity = viewModel.mutableDorvoNexState.value?.machineNameEntity ?: return
                viewModel.mutableDorvoNexState.value = DisplayDorvoNexEditEvent(entity.copy(value = value as String))
            }
            else -> throw IllegalArgumentException("LambdaDispatcher kind $kind")
        }
    }
}
