/*
 * Records a checkbox click on the packaging instructions step under card machine replacement. The
 * label is fixed, the action comes from the caller, and the agree statement text is passed as a
 * property.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class PackageInstructionsCheckBoxClickEvent(
    val actionValue: String,
    val agreeStatement: String
) : AnalyticsEvent2(EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = actionValue,
    label = "packagingInstructions",
    properties = mapOf("agreeStatement" to agreeStatement)) {
    override fun toString(): String =
        "PackageInstructionsClickedCheckBox(actionValue=$actionValue, agreeStatement=$agreeStatement)"
}
