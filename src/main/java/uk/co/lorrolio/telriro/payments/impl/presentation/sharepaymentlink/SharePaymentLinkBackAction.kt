package uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink

/**
 * Back on the share screen: like done, the screen closes and the payment links list of the
 * location opens (the fragment handles [SharePaymentLinkDefault]).
 */
internal class SharePaymentLinkBackAction(private val viewModel: SharePaymentLinkViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigationEvents.postValue(SharePaymentLinkDefault.INSTANCE)
    }
}
