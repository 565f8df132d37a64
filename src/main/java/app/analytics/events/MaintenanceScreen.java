/*
 * Defines a screen-view analytics event for the maintenance screen under the global category,
 * exposed as one shared preset built at class initialization.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class MaintenanceScreen extends ScreenEvent2 {

    /**
     * The properties map is null.
     */
    public static final MaintenanceScreen SCREEN = new MaintenanceScreen("maintenance",
            TrackingCategory.GLOBAL.getTrackedValue(), null);

    public MaintenanceScreen(String screenName, String category, Map properties) {
        super(screenName, category, properties);
    }
}
