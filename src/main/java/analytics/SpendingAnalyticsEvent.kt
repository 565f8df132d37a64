package analytics

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The spending card's screen views, sent as displayed features of the cards category (the view's
 * name as the action).
 */
sealed class SpendingAnalyticsEvent(view: String) :
    TrackingEvent(EventName.DisplayedFeature.value, TrackingCategory.CARDS.trackedValue, view) {

    /** The card transaction details screen was shown. */
    object CardsDetailsView : SpendingAnalyticsEvent("cardsDetails")
}
