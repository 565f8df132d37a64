/*
 * Defines a click analytics event in the card machines category, made available as one preset
 * instance shared by all callers.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.AnalyticsEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ClickedHelpIconEvent extends AnalyticsEvent2 {

    /**
     * The label and properties stay null, and the category value is read from the tracking
     * category enum when the class initializes.
     */
    public static final ClickedHelpIconEvent EVENT = new ClickedHelpIconEvent(EventName.ClickedElement,
            TrackingCategory.CARD_MACHINES.getTrackedValue(), "clickedHelpIcon", null, null, 24);

    public ClickedHelpIconEvent(EventName name, String category, String action, String label, Map properties,
            int defaultsMask) {
        super(name, category, action, label, properties, defaultsMask);
    }
}
