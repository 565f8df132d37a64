/*
 * Declares the submit click event under the queues-and-bookings tracking category, with no screen
 * and no properties, shared as submitClick.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SubmitClickEvent extends AnalyticsEvent2 {
    /**
     * Both screen and properties are passed as null, so from this file the event carries only its
     * name, category and action.
     */
    public static final SubmitClickEvent submitClick = new SubmitClickEvent(EventName.ClickedElement,
            TrackingCategory.QUEUES_BOOKINGS.getTrackedValue(), "clickedSubmit", null, null, 24);

    // defaultsMask marks which arguments take the base class defaults
    public SubmitClickEvent(EventName name, String category, String action, String screen, Map properties,
            int defaultsMask) {
        super(name, category, action, screen, properties);
    }
}
