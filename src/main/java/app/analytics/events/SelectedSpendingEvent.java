/*
 * Defines a click analytics event in the tools category, kept as a single preset instance created
 * once at class initialization.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.AnalyticsEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SelectedSpendingEvent extends AnalyticsEvent2 {

    /**
     * The label and properties are null, and the action literal and the mask 24 are forwarded as
     * given.
     */
    public static final SelectedSpendingEvent EVENT = new SelectedSpendingEvent(EventName.ClickedElement,
            TrackingCategory.TOOLS.getTrackedValue(), "selectedSpending", null, null, 24);

    public SelectedSpendingEvent(EventName name, String category, String action, String label, Map properties,
            int defaultsMask) {
        super(name, category, action, label, properties, defaultsMask);
    }
}
