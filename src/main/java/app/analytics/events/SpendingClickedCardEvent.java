/*
 * Records a card tap in the spending area as a ClickedElement event in the cards category, taking
 * the action value from TrackingAction.SPENDING_CLICKED_CARD.
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingAction;
import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SpendingClickedCardEvent extends AnalyticsEvent2 {
    /**
     * Label and parameters are null and the defaults mask is 24. The other Spending click events
     * have the same shape with different TrackingAction values.
     */
    public static final SpendingClickedCardEvent INSTANCE = new SpendingClickedCardEvent(EventName.ClickedElement, TrackingCategory.CARDS.getTrackedValue(), TrackingAction.SPENDING_CLICKED_CARD.getTrackingActionValue(), null, null, 24);

    public SpendingClickedCardEvent(EventName eventName, String category, String action, String label, Map<String, Object> parameters, int defaultsMask) {
        super(eventName, category, action, label, parameters, defaultsMask);
    }
}
