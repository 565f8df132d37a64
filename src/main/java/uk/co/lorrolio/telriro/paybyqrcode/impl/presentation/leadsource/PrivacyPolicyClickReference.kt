/*
 * Wraps a CyteVioLeadSourceViewModel as a no-argument () -> Unit. Each invoke calls
 * onPrivacyPolicyClick on that view model.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.leadsource

import app.functions.BoundFunctionReference

private class PrivacyPolicyClickReference(
    viewModel: CyteVioLeadSourceViewModel,
) :
    BoundFunctionReference(
        0,
        viewModel,
        CyteVioLeadSourceViewModel::class.java,
        "onPrivacyPolicyClick",
        "onPrivacyPolicyClick()V",
        0,
    ),
    () -> Unit {
    /**
     * The cast holds because the receiver is the view model given to the constructor.
     */
    override fun invoke() {
        (this.receiver as CyteVioLeadSourceViewModel).apply {
            onPrivacyPolicyClick()
        }
    }
}
