/*
 * Defines a shared card machines replacement event under EventName.ClickedElement whose action
 * "selectedDropOff" lacks the "clicked" prefix most actions here use.
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class DropOffSelectClick extends AnalyticsEvent2 {

    /**
     * No subject or properties are set, and flags are 24 as for the other subject-less clicks.
     */
    public static final DropOffSelectClick instance = new DropOffSelectClick(
            EventName.ClickedElement,
            TrackingCategory.CARD_MACHINES_REPLACEMENT.getTrackedValue(),
            "selectedDropOff",
            null,
            null,
            24
    );

    public DropOffSelectClick(final EventName eventName, final String category, final String action, final String subject, final Map properties, final int flags) {
        super(eventName, category, action, subject, properties, flags);
    }
}
