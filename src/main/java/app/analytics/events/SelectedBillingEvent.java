/*
 * Records a click on billing as a ClickedElement event in the account category, with action
 * "selectedBilling".
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SelectedBillingEvent extends AnalyticsEvent2 {
    /**
     * Defaults mask 24 and a null label and null parameters, like the other preset click events.
     */
    public static final SelectedBillingEvent INSTANCE = new SelectedBillingEvent(EventName.ClickedElement, TrackingCategory.ACCOUNT.getTrackedValue(), "selectedBilling", null, null, 24);

    public SelectedBillingEvent(EventName eventName, String category, String action, String label, Map<String, Object> parameters, int defaultsMask) {
        super(eventName, category, action, label, parameters, defaultsMask);
    }
}
