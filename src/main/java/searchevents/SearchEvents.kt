package searchevents

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import java.util.Locale
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue
import uk.co.lorrolio.telriro.transactions.impl.presentation.tracking.SearchTrackingStatus

/** The event that a transactions search for [value] returned with [status] (result, none, empty). */
internal fun buildSearchResultEvent(value: String?, status: SearchTrackingStatus): AnalyticsEvent2 =
    AnalyticsEvent2(
        EventName.ClickedElement,
        TrackingCategory.TRANSACTIONS.trackedValue,
        "returnedSearchResult",
        properties = mapOf(
            TrackingValue.PROPERTY_VALUE.trackedValue to value,
            "status" to status.name.lowercase(Locale.ROOT),
        ),
    )
