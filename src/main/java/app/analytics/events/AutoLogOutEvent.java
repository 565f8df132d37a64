/*
 * Records an automatic log-out as a LoggedOut analytics event in the sign-in category, with action
 * "autoLogOut" and no label or parameters.
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class AutoLogOutEvent extends AnalyticsEvent2 {
    /**
     * The 24 goes straight to AnalyticsEvent2 as the defaults mask, the same value as the other
     * preset click events, while SpendingToggleFreezeEvent passes 8.
     */
    public static final AutoLogOutEvent INSTANCE = new AutoLogOutEvent(EventName.LoggedOut, TrackingCategory.SIGN_IN.getTrackedValue(), "autoLogOut", null, null, 24);

    public AutoLogOutEvent(EventName eventName, String category, String action, String label, Map<String, Object> parameters, int defaultsMask) {
        super(eventName, category, action, label, parameters, defaultsMask);
    }
}
