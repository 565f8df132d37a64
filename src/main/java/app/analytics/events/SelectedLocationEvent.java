/*
 * Records a location selection as a ClickedElement event under the payment-link category, with
 * action "selectedLocation" and the label and parameters left null.
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SelectedLocationEvent extends AnalyticsEvent2 {
    /**
     * Not the same as OrderFilterLocationEvent or FilterLocationsEvent, which are screen events in
     * other categories.
     */
    public static final SelectedLocationEvent INSTANCE = new SelectedLocationEvent(EventName.ClickedElement, TrackingCategory.PAYMENT_LINK.getTrackedValue(), "selectedLocation", null, null, 24);

    public SelectedLocationEvent(EventName eventName, String category, String action, String label, Map<String, Object> parameters, int defaultsMask) {
        super(eventName, category, action, label, parameters, defaultsMask);
    }
}
