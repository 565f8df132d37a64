/*
 * Defines a click analytics event in the card machines category, provided as a single shared
 * preset instance.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.AnalyticsEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ClickedFiltersEvent extends AnalyticsEvent2 {

    /**
     * With no label or properties, the preset is identified only by its category, its action
     * string and the mask 24 handed to the superclass.
     */
    public static final ClickedFiltersEvent EVENT = new ClickedFiltersEvent(EventName.ClickedElement,
            TrackingCategory.CARD_MACHINES.getTrackedValue(), "clickedFilters", null, null, 24);

    public ClickedFiltersEvent(EventName name, String category, String action, String label, Map properties,
            int defaultsMask) {
        super(name, category, action, label, properties, defaultsMask);
    }
}
