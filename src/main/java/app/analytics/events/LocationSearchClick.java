/*
 * Defines a shared ordering event sent under EventName.ClickedElement although its action is
 * "searchedLocation".
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class LocationSearchClick extends AnalyticsEvent2 {

    /**
     * Subject and properties are null, and flags are 24, consistent with every other subject-less
     * click in this package.
     */
    public static final LocationSearchClick instance = new LocationSearchClick(
            EventName.ClickedElement,
            TrackingCategory.CARD_MACHINES_ORDERING.getTrackedValue(),
            "searchedLocation",
            null,
            null,
            24
    );

    /**
     * Forwards all six arguments to AnalyticsEvent2 unchanged.
     */
    public LocationSearchClick(final EventName eventName, final String category, final String action, final String subject, final Map properties, final int flags) {
        super(eventName, category, action, subject, properties, flags);
    }
}
