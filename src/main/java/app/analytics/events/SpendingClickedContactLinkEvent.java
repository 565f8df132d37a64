/*
 * Records a tap on the contact link in the spending area as a ClickedElement event under the cards
 * category, with its action from TrackingAction.SPENDING_CLICKED_CONTACT_LINK.
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingAction;
import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SpendingClickedContactLinkEvent extends AnalyticsEvent2 {
    /**
     * No label or parameters, and the defaults mask is 24, matching the other preset Spending
     * click events.
     */
    public static final SpendingClickedContactLinkEvent INSTANCE = new SpendingClickedContactLinkEvent(EventName.ClickedElement, TrackingCategory.CARDS.getTrackedValue(), TrackingAction.SPENDING_CLICKED_CONTACT_LINK.getTrackingActionValue(), null, null, 24);

    public SpendingClickedContactLinkEvent(EventName eventName, String category, String action, String label, Map<String, Object> parameters, int defaultsMask) {
        super(eventName, category, action, label, parameters, defaultsMask);
    }
}
