/*
 * Describes the overview screen for analytics under the insights tracking category, with no
 * parameters.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class OverviewEvent extends ScreenEvent2 {
    /**
     * Preset instance; the constructor is public for variants.
     */
    public static final OverviewEvent INSTANCE = new OverviewEvent("overview", TrackingCategory.INSIGHTS.getTrackedValue(), null);

    public OverviewEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
