/*
 * Handles the Done tap on the receipt QR code screen by posting a one-shot NavigateBack event to
 * the view model's bitmapEvent, then tracking a clicked-element event under the digital receipt
 * category.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import app.presets.OnceValue
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal class ReceiptQrCodeDoneAction(private val receiver: ReceiptQrCodeViewModel) : () -> Unit {
    override fun invoke() {
        receiver.bitmapEvent.value = OnceValue(NavigateBack)
        receiver.tracker.track(AnalyticsEvent2(
            eventName = EventName.ClickedElement,
            category = TrackingCategory.DIGITAL_RECEIPT.trackedValue,
            action = "clickedDone")
        )
    }
}
