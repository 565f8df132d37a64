/*
 * Records a damage type checkbox click under card machine replacement, with a fixed damageType
 * label and the chosen type as a property.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * eventName is passed by position, so it must remain the base constructor's first parameter.
 */
data class DamageTypeCheckBoxClickEvent(
    val actionValue: String,
    val damageType: String
) : AnalyticsEvent2(EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = actionValue,
    label = "damageType",
    properties = mapOf("damageType" to damageType)) {
    override fun toString(): String =
        "DamageTypeClickedCheckBox(actionValue=$actionValue, damageType=$damageType)"
}
