package uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinkqrcode

/**
 * The QR code screen's navigation callback (ObserverDelegate kind 24): each navigation state the
 * view model posts goes to [handleQrCodeNavigation] with the fragment.
 */
class PaymentLinkQrCodeActionHandler(private val fragment: PaymentLinkQrCodeFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = handleQrCodeNavigation(fragment, p1 as PaymentLinkQrCodeEntryPoint)
}
