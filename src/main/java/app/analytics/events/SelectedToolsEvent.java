/*
 * Defines a click analytics event in the navigation category, which differs from the tools
 * category used by the tools screen, as one shared preset.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.AnalyticsEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SelectedToolsEvent extends AnalyticsEvent2 {

    /**
     * The label and properties are null, and the mask is 24.
     */
    public static final SelectedToolsEvent EVENT = new SelectedToolsEvent(EventName.ClickedElement,
            TrackingCategory.NAVIGATION.getTrackedValue(), "selectedTools", null, null, 24);

    public SelectedToolsEvent(EventName name, String category, String action, String label, Map properties,
            int defaultsMask) {
        super(name, category, action, label, properties, defaultsMask);
    }
}
