/*
 * Defines a click analytics event in the card machines replacement category, made available as one
 * preset instance shared by every caller.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.AnalyticsEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SelectedCollectionEvent extends AnalyticsEvent2 {

    /**
     * The label and properties are null, and the mask 24 is forwarded unchanged.
     */
    public static final SelectedCollectionEvent EVENT = new SelectedCollectionEvent(EventName.ClickedElement,
            TrackingCategory.CARD_MACHINES_REPLACEMENT.getTrackedValue(), "selectedCollection", null, null, 24);

    public SelectedCollectionEvent(EventName name, String category, String action, String label, Map properties,
            int defaultsMask) {
        super(name, category, action, label, properties, defaultsMask);
    }
}
