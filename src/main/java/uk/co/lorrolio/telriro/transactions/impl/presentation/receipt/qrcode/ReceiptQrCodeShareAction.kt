/*
 * Handles the share tap. When the current state holds a receipt url, it posts a one-shot
 * ShareQrCode event for the fragment and tracks the click. With no url, it neither shares nor
 * tracks.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import app.presets.OnceValue
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal class ReceiptQrCodeShareAction(private val receiver: ReceiptQrCodeViewModel) : () -> Unit {
    override fun invoke() {
        val url = receiver.state.value.url
        if (url != null) {
            receiver.bitmapEvent.value = OnceValue(ShareQrCode(url = url))
            receiver.tracker.track(AnalyticsEvent2(
                eventName = EventName.ClickedElement,
                category = TrackingCategory.DIGITAL_RECEIPT.trackedValue,
                action = "shareQRCode"
            ))
        }
    }
}
