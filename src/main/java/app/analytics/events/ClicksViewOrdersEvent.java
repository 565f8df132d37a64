/*
 * Defines a click analytics event in the card machines ordering category, available as one shared
 * preset instance built at class initialization.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.AnalyticsEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ClicksViewOrdersEvent extends AnalyticsEvent2 {

    /**
     * The label and properties are null, and the action literal and the mask 24 are forwarded
     * unchanged.
     */
    public static final ClicksViewOrdersEvent EVENT = new ClicksViewOrdersEvent(EventName.ClickedElement,
            TrackingCategory.CARD_MACHINES_ORDERING.getTrackedValue(), "clicksViewOrders", null, null, 24);

    public ClicksViewOrdersEvent(EventName name, String category, String action, String label, Map properties,
            int defaultsMask) {
        super(name, category, action, label, properties, defaultsMask);
    }
}
