package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * Merged app helpers. c: the navigation controller of a fragment. d: a pay-by-QR interaction
 * (the action, e.g. "clickedDone" or "enteredEmail", with an optional label).
 */
object h {
    @JvmStatic
    fun c(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic
    fun d(action: String, label: String?): TrackingEvent = PayByQrInteractionEvent(action, label)
}

/** A pay-by-QR interaction tracked as a clicked element under the pay-by-QR category. */
class PayByQrInteractionEvent(action: String, label: String?) : TrackingEvent(
    eventName = EventName.ClickedElement.value,
    category = TrackingCategory.PAY_BY_QR.trackedValue,
    action = action,
    label = label
)
