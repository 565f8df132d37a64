package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.leadsource

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-argument function bound to onPrivacyPolicyClick of the given view model.
 */
private class PrivacyPolicyClickReference(
    viewModel: CyteVioLeadSourceViewModel,
) :
    FunctionReferenceImpl(
        0,
        viewModel,
        CyteVioLeadSourceViewModel::class.java,
        "onPrivacyPolicyClick",
        "onPrivacyPolicyClick()V",
        0,
    ),
    () -> Unit {
    override fun invoke() {
        (this.receiver as CyteVioLeadSourceViewModel).apply {
            onPrivacyPolicyClick()
        }
    }
}
