/*
 * Records a resend-code tap in the spending area as a ClickedElement event in the cards category,
 * with its action from TrackingAction.SPENDING_CLICKED_RESEND_CODE.
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingAction;
import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SpendingClickedResendCodeEvent extends AnalyticsEvent2 {
    /**
     * Null label and parameters with defaults mask 24; the first send is tracked separately by
     * SpendingClickedSendCodeEvent.
     */
    public static final SpendingClickedResendCodeEvent INSTANCE = new SpendingClickedResendCodeEvent(EventName.ClickedElement, TrackingCategory.CARDS.getTrackedValue(), TrackingAction.SPENDING_CLICKED_RESEND_CODE.getTrackingActionValue(), null, null, 24);

    public SpendingClickedResendCodeEvent(EventName eventName, String category, String action, String label, Map<String, Object> parameters, int defaultsMask) {
        super(eventName, category, action, label, parameters, defaultsMask);
    }
}
