/*
 * Defines a click analytics event in the card machines replacement category whose action string
 * names a location search, kept as one shared preset.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.AnalyticsEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SearchedLocationEvent extends AnalyticsEvent2 {

    /**
     * The label and properties are null, and the mask is 24.
     */
    public static final SearchedLocationEvent EVENT = new SearchedLocationEvent(EventName.ClickedElement,
            TrackingCategory.CARD_MACHINES_REPLACEMENT.getTrackedValue(), "searchedLocation", null, null, 24);

    public SearchedLocationEvent(EventName name, String category, String action, String label, Map properties,
            int defaultsMask) {
        super(name, category, action, label, properties, defaultsMask);
    }
}
