/*
 * Records a Next click on the packaging instructions step under card machine replacement. The
 * action comes from the caller, the label is fixed, and no properties are passed.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class PackageInstructionsNextClickEvent(
    val actionValue: String
) : AnalyticsEvent2(EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = actionValue,
    label = "packagingInstructions") {
    override fun toString(): String =
        "PackageInstructionsClickedNext(actionValue=$actionValue)"
}
