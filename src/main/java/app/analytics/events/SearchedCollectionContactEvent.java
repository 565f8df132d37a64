/*
 * Defines a click analytics event in the card machines replacement category, reported under the
 * generic clicked-element name even though its action describes a search.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.AnalyticsEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SearchedCollectionContactEvent extends AnalyticsEvent2 {

    /**
     * The label and properties are null, and the mask 24 is passed to the superclass unchanged.
     */
    public static final SearchedCollectionContactEvent EVENT = new SearchedCollectionContactEvent(
            EventName.ClickedElement, TrackingCategory.CARD_MACHINES_REPLACEMENT.getTrackedValue(),
            "searchedCollectionContact", null, null, 24);

    public SearchedCollectionContactEvent(EventName name, String category, String action, String label,
            Map properties, int defaultsMask) {
        super(name, category, action, label, properties, defaultsMask);
    }
}
