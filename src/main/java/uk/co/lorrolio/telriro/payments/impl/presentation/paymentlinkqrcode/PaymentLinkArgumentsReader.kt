/*
 * Maps id 0 to the payment link URL, 1 to the location id, 2 to the payment intent id and any
 * other value to the amount. Only the URL is required: missing arguments throw there, while the
 * other keys fall back to an empty string.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinkqrcode

// Reads one of the fragment's arguments, selected by id.
internal class PaymentLinkArgumentsReader(private val fragment: PaymentLinkQrCodeFragment, private val id: Int) : () -> String {
    override fun invoke(): String = when (id) {
        0 ->
            requireNotNull(fragment.arguments).getSerializable("PAYMENT_LINK_URL") as String

        1 ->
            fragment.arguments?.getString("location_id_payment_link") ?: ""

        2 ->
            fragment.arguments?.getString("PAYMENT_LINK_PAYMENT_INTENT_ID") ?: ""

        else ->
            fragment.arguments?.getString("PAYMENT_LINK_AMOUNT") ?: ""
    }
}
