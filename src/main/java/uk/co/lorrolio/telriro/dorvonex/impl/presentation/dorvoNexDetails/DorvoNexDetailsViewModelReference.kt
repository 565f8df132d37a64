package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails

import kotlin.jvm.internal.FunctionReferenceImpl
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.viewmodel.DorvoNexDetailsViewModel

/**
 * The details screen content's references to its view model's click handlers (the screen holds
 * them as function references, bound to the view model): kind 0 is onFindOutClicked, kind 1
 * onReturnOrReplaceClicked. Two references of the same kind over the same view model are equal.
 */
class DorvoNexDetailsViewModelReference(viewModel: DorvoNexDetailsViewModel, private val kind: Int) :
    FunctionReferenceImpl(
        0,
        viewModel,
        DorvoNexDetailsViewModel::class.java,
        if (kind == 0) "onFindOutClicked" else "onReturnOrReplaceClicked",
        if (kind == 0) "onFindOutClicked()V" else "onReturnOrReplaceClicked()V",
        0,
    ),
    () -> Any? {
    override fun invoke(): Any? {
        val viewModel = boundReceiver as DorvoNexDetailsViewModel
        if (kind == 0) viewModel.onFindOutClicked() else viewModel.onReturnOrReplaceClicked()
        return Unit
    }
}
