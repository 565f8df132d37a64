/*
 * Records a pull-to-refresh gesture as a ClickedElement event in the cards category, taking its
 * action string from TrackingAction rather than from a literal.
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingAction;
import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class PullToRefreshEvent extends AnalyticsEvent2 {
    /**
     * Label and parameters are null, and the defaults mask of 24 matches the other preset click
     * events, such as SpendingClickedCardEvent.
     */
    public static final PullToRefreshEvent INSTANCE = new PullToRefreshEvent(EventName.ClickedElement, TrackingCategory.CARDS.getTrackedValue(), TrackingAction.PULL_TO_REFRESH.getTrackingActionValue(), null, null, 24);

    public PullToRefreshEvent(EventName eventName, String category, String action, String label, Map<String, Object> parameters, int defaultsMask) {
        super(eventName, category, action, label, parameters, defaultsMask);
    }
}
