/*
 * Defines a click analytics event in the card machines replacement category, exposed as one shared
 * preset instance built once at class initialization.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.AnalyticsEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ClickedExitWithoutSavingEvent extends AnalyticsEvent2 {

    /**
     * The action is a literal string, the label and properties are null, and the mask 24 goes to
     * the superclass as is.
     */
    public static final ClickedExitWithoutSavingEvent EVENT = new ClickedExitWithoutSavingEvent(EventName.ClickedElement,
            TrackingCategory.CARD_MACHINES_REPLACEMENT.getTrackedValue(), "clickedExitWithoutSaving", null, null, 24);

    public ClickedExitWithoutSavingEvent(EventName name, String category, String action, String label, Map properties,
            int defaultsMask) {
        super(name, category, action, label, properties, defaultsMask);
    }
}
