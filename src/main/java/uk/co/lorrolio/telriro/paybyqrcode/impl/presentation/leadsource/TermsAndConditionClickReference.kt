/*
 * Wraps a CyteVioLeadSourceViewModel as a no-argument () -> Unit. Each invoke calls
 * onTermsAndConditionClick on that view model.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.leadsource

import app.functions.BoundFunctionReference

private class TermsAndConditionClickReference(
    viewModel: CyteVioLeadSourceViewModel,
) :
    BoundFunctionReference(
        0,
        viewModel,
        CyteVioLeadSourceViewModel::class.java,
        "onTermsAndConditionClick",
        "onTermsAndConditionClick()V",
        0,
    ),
    () -> Unit {
    /**
     * The receiver is the constructor's view model, so this cast matches it.
     */
    override fun invoke() {
        (this.receiver as CyteVioLeadSourceViewModel).apply {
            onTermsAndConditionClick()
        }
    }
}
