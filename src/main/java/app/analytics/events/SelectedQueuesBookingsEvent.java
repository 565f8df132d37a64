/*
 * Defines a click analytics event in the tools category, held as one shared preset instance built
 * at class initialization.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.AnalyticsEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SelectedQueuesBookingsEvent extends AnalyticsEvent2 {

    /**
     * The label and properties are null, and the action literal and the mask 24 go to the
     * superclass unchanged.
     */
    public static final SelectedQueuesBookingsEvent EVENT = new SelectedQueuesBookingsEvent(EventName.ClickedElement,
            TrackingCategory.TOOLS.getTrackedValue(), "selectedQueuesBookings", null, null, 24);

    public SelectedQueuesBookingsEvent(EventName name, String category, String action, String label, Map properties,
            int defaultsMask) {
        super(name, category, action, label, properties, defaultsMask);
    }
}
