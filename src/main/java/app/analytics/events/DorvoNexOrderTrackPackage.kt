/*
 * Sends a clicked-element event in the card machines category when an order's package is tracked.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The caller supplies the action, and the order name, status and number always become three
 * properties with fixed keys.
 */
data class DorvoNexOrderTrackPackage(
    private val orderTrackPackageAction: String,
    private val orderName: String,
    private val orderStatus: String,
    private val orderNumber: String) :
    AnalyticsEvent2(
        EventName.ClickedElement,
        TrackingCategory.CARD_MACHINES.trackedValue,
        orderTrackPackageAction,
        properties = mapOf(
            "orderName" to orderName,
            "orderStatus" to orderStatus,
            "orderNumber" to orderNumber
        )
    )
