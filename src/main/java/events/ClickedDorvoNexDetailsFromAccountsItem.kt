/*
 * Builds a ClickedElement event under the CARD_MACHINE category, passing the given name through
 * unchanged as the label so the clicked item can be told apart.
 */
package events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class ClickedDorvoNexDetailsFromAccountsItem(val dorvoNexName: String) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINE.trackedValue,
    action = "checkedDorvoNexDetails",
    label = dorvoNexName
)
