/*
 * Reacts to the share-payment-link screen's navigation events and button clicks. Each button click
 * logs an analytics event built from the fragment's location and payment intent ids and the view
 * model's current amount. It then posts a navigation event instead of navigating directly. The
 * index 0 handler later receives that event and drives the NavController.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.mlkit_vision_barcode.O0_2
import app.analytics.events.CompletedPaymentLinkClickEvent
import app.analytics.events.ClickedOpenedPaymentLinkQRCode as QrPaymentLinkClicked
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.extensions.navigateToAction

// Handles navigation events (index 0) and the done (1) and QR code (other) button clicks.
internal class SharePaymentLinkActionHandler(private val fragment: SharePaymentLinkFragment, private val index: Int) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (index) {
            // A value that is not a SharePaymentLinkNavigation makes this cast throw. The QR
            // branch forwards the fragment's ids with the event's URL and amount, using keys that
            // BundleArgumentReader also reads.
            0 -> when (val state = value as SharePaymentLinkNavigation) {
                is SharePaymentLinkDefault -> {
                    // The pop runs first, so O0_2.c receives the controller with this screen
                    // already off the back stack.
                    fragment.findNavController().popBackStack()
                    O0_2.c(fragment.findNavController(), fragment.locationId)
                }

                is NavigateToQrCodeScreen -> fragment.findNavController().navigateToAction(
                    R.id.action_sharePaymentLinkFragment_to_paymentLinkQrCode,
                    bundleOf(
                        "PAYMENT_LINK_PAYMENT_INTENT_ID" to fragment.paymentIntentId,
                        "PAYMENT_LINK_URL" to state.url,
                        "PAYMENT_LINK_AMOUNT" to state.amount,
                        "location_id_payment_link" to fragment.locationId
                    )
                )
            }

            // Here the value must be the tapped button's text, and it becomes the event's
            // buttonText.
            1 -> (value as String).also { buttonText ->
                fragment.viewModel.tracker.track(
                    CompletedPaymentLinkClickEvent(
                        buttonText = buttonText,
                        locationId = fragment.locationId,
                        paymentIntentId = fragment.paymentIntentId,
                        amount = fragment.viewModel.currentState.amount
                    )
                )
                // The done path ends in the index 0 handler, which pops this screen.
                fragment.viewModel.navigationEvents.postValue(SharePaymentLinkDefault.INSTANCE)
            }

            else -> (value as String).also { buttonText ->
                fragment.viewModel.tracker.track(
                    QrPaymentLinkClicked(
                        buttonText = buttonText,
                        locationId = fragment.locationId,
                        paymentIntentId = fragment.paymentIntentId,
                        amount = fragment.viewModel.currentState.amount
                    )
                )
                // Removes every exact "?medium=link" substring, so "pay/abc?medium=link" becomes
                // "pay/abc". A link where medium=link follows another parameter, as in
                // "?a=1&medium=link", is left unchanged.
                val url = fragment.viewModel.currentState.url.replace("?medium=link", "")
                // The amount passed on is the state's preformatted string, not the BigDecimal
                // launch argument.
                fragment.viewModel.navigationEvents.postValue(NavigateToQrCodeScreen(url = url, amount = fragment.viewModel.currentState.amount))
            }
        }
    }
}
