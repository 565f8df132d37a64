/*
 * Records a switch to another account as a click in the account category, with the account name
 * sent as its label.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class ClickedSwitchAccounts(
    val accountName: String
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.ACCOUNT.trackedValue,
    action = "switchedAccount",
    label = accountName
)
