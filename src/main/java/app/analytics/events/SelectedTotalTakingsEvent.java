/*
 * Defines a click analytics event in the transactions category, made available as one preset
 * instance shared by every caller.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.AnalyticsEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SelectedTotalTakingsEvent extends AnalyticsEvent2 {

    /**
     * The label and properties are null, and the action literal and the mask 24 go to the
     * superclass unchanged.
     */
    public static final SelectedTotalTakingsEvent EVENT = new SelectedTotalTakingsEvent(EventName.ClickedElement,
            TrackingCategory.TRANSACTIONS.getTrackedValue(), "selectedTotalTakings", null, null, 24);

    public SelectedTotalTakingsEvent(EventName name, String category, String action, String label, Map properties,
            int defaultsMask) {
        super(name, category, action, label, properties, defaultsMask);
    }
}
