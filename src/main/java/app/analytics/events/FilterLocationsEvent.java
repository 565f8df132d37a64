/*
 * Describes the team-members location filter screen for analytics, with no parameters.
 * OrderFilterLocationEvent tracks the order-side location filter under the card-machines category
 * instead.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class FilterLocationsEvent extends ScreenEvent2 {
    public static final FilterLocationsEvent INSTANCE = new FilterLocationsEvent("filterLocations", TrackingCategory.TEAM_MEMBERS.getTrackedValue(), null);

    public FilterLocationsEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
