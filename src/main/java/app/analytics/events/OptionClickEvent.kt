/*
 * Records the choice of an option within titled content. The category comes from the caller, the
 * action is always the selected-option action, the option text is the label, and the content title
 * sits under the content-title tracking key.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue

data class OptionClickEvent(
    val selectedOption: String,
    val contentTitle: String,
    val cat: TrackingCategory,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = cat.trackedValue,
    action = TrackingAction.SELECTED_OPTION.trackingActionValue,
    label = selectedOption,
    properties = mapOf(TrackingValue.CONTENT_TITLE_VALUE.trackedValue to contentTitle),
) {
    override fun toString(): String =
        "OptionClick(selectedOption=$selectedOption, contentTitle=$contentTitle, cat=$cat)"
}
