/*
 * Records a send-code tap in the spending area as a ClickedElement event under the cards category,
 * with its action from TrackingAction.SPENDING_CLICKED_SEND_CODE.
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingAction;
import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SpendingClickedSendCodeEvent extends AnalyticsEvent2 {
    /**
     * Null label and parameters and defaults mask 24; repeat sends use
     * SpendingClickedResendCodeEvent.
     */
    public static final SpendingClickedSendCodeEvent INSTANCE = new SpendingClickedSendCodeEvent(EventName.ClickedElement, TrackingCategory.CARDS.getTrackedValue(), TrackingAction.SPENDING_CLICKED_SEND_CODE.getTrackingActionValue(), null, null, 24);

    public SpendingClickedSendCodeEvent(EventName eventName, String category, String action, String label, Map<String, Object> parameters, int defaultsMask) {
        super(eventName, category, action, label, parameters, defaultsMask);
    }
}
