/*
 * Defines a click analytics event under the global category, offered as one shared preset instance
 * built at class initialization.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.AnalyticsEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SelectedOpenWebEvent extends AnalyticsEvent2 {

    /**
     * The label and properties are null, and the action literal and the mask 24 go to the
     * superclass unchanged.
     */
    public static final SelectedOpenWebEvent EVENT = new SelectedOpenWebEvent(EventName.ClickedElement,
            TrackingCategory.GLOBAL.getTrackedValue(), "selectedOpenWeb", null, null, 24);

    public SelectedOpenWebEvent(EventName name, String category, String action, String label, Map properties,
            int defaultsMask) {
        super(name, category, action, label, properties, defaultsMask);
    }
}
