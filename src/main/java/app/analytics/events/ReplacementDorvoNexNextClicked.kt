package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The label is fixed to "chooseDorvoNex". The id key is spelled "dorvoNexID" with a capital
 * ID, so match that exactly.
 */
data class ReplacementDorvoNexNextClicked(
    val dorvoNexId: String
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = "clickedNext",
    label = "chooseDorvoNex",
    properties = z0_2.q(
        "dorvoNexID", dorvoNexId
    )
)
