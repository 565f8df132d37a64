/*
 * Describes the team-members status filter screen under the team-members category, without
 * parameters.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class FilterStatusEvent extends ScreenEvent2 {
    /**
     * Distinct from OrderFilterStatusEvent, which sends "orderFilterStatus" under the
     * card-machines category.
     */
    public static final FilterStatusEvent INSTANCE = new FilterStatusEvent("filterStatus", TrackingCategory.TEAM_MEMBERS.getTrackedValue(), null);

    public FilterStatusEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
