/*
 * Each singleton is a clicked-element event whose only varying part is its action string, so
 * sending one takes no arguments and the same instance serves every click.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/*
 * Clicks on the account menu entries, filed under the account category like SelectedBillingEvent
 * and SelectedProfileEvent.
 */

object SelectedHelp : AnalyticsEvent2(EventName.ClickedElement, TrackingCategory.ACCOUNT.trackedValue, "selectedHelp")

/**
 * Event name and category are the same for all of these objects, so keep each action string
 * distinct, or two menu entries report as one click.
 */
object SelectedLocations : AnalyticsEvent2(EventName.ClickedElement, TrackingCategory.ACCOUNT.trackedValue, "selectedLocations")

object SelectedLogOut : AnalyticsEvent2(EventName.ClickedElement, TrackingCategory.ACCOUNT.trackedValue, "selectedLogOut")

object SelectedMyDetails : AnalyticsEvent2(EventName.ClickedElement, TrackingCategory.ACCOUNT.trackedValue, "selectedMyDetails")

object SelectedNotificationSettings :
    AnalyticsEvent2(EventName.ClickedElement, TrackingCategory.ACCOUNT.trackedValue, "selectedNotificationSettings")

object SelectedPciCompliance :
    AnalyticsEvent2(EventName.ClickedElement, TrackingCategory.ACCOUNT.trackedValue, "selectedPciCompliance")
