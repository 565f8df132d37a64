/*
 * Defines a click analytics event in the card machines ordering category, exposed as a single
 * preset instance created once at class initialization.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.AnalyticsEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class OrderMorePriveDexEvent extends AnalyticsEvent2 {

    /**
     * The label and properties are null, and the action literal and the mask 24 pass unchanged to
     * the superclass.
     */
    public static final OrderMorePriveDexEvent EVENT = new OrderMorePriveDexEvent(EventName.ClickedElement,
            TrackingCategory.CARD_MACHINES_ORDERING.getTrackedValue(), "orderMorePriveDex", null, null, 24);

    public OrderMorePriveDexEvent(EventName name, String category, String action, String label, Map properties,
            int defaultsMask) {
        super(name, category, action, label, properties, defaultsMask);
    }
}
