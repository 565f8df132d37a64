/*
 * Describes the team-members role filter screen under the team-members tracking category, with no
 * extra parameters.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class FilterRoleEvent extends ScreenEvent2 {
    /**
     * Preset built once; FilterLocationsEvent and FilterStatusEvent share this category.
     */
    public static final FilterRoleEvent INSTANCE = new FilterRoleEvent("filterRole", TrackingCategory.TEAM_MEMBERS.getTrackedValue(), null);

    public FilterRoleEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
