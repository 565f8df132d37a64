package analytics

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** Pay-by-QR events other than its clicks (those are androidx.navigation.fragment.h.d). */
sealed class PayByQrEvent(eventName: EventName, action: String) : TrackingEvent(
    eventName = eventName.value,
    category = TrackingCategory.PAY_BY_QR.trackedValue,
    action = action,
) {
    /** The pay-by-QR explainer sheet was shown. */
    object ModalShown : PayByQrEvent(EventName.DisplayedModal, "payByQrModal")
}
