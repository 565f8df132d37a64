/*
 * Records a transactions-category click with a fixed exportedTransactions action, passing no label
 * or properties to the base event.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.ButtonType
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class ExportedTransactions(
    val buttonType: ButtonType,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.TRANSACTIONS.trackedValue,
    action = "exportedTransactions",
)
