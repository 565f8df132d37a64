/*
 * Defines a click analytics event in the card machines ordering category, exposed as a single
 * preset instance created once at class initialization.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.AnalyticsEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ClicksBackToPriveDexEvent extends AnalyticsEvent2 {

    /**
     * The label and properties are null, and the action literal and the mask 24 are forwarded to
     * the superclass untouched.
     */
    public static final ClicksBackToPriveDexEvent EVENT = new ClicksBackToPriveDexEvent(EventName.ClickedElement,
            TrackingCategory.CARD_MACHINES_ORDERING.getTrackedValue(), "clicksBackToPriveDex", null, null, 24);

    public ClicksBackToPriveDexEvent(EventName name, String category, String action, String label, Map properties,
            int defaultsMask) {
        super(name, category, action, label, properties, defaultsMask);
    }
}
