/*
 * Defines a screen-view analytics event for the force-update screen under the global category,
 * exposed as one shared preset built at class initialization.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ForceUpdateScreen extends ScreenEvent2 {

    /**
     * The properties map is null.
     */
    public static final ForceUpdateScreen SCREEN = new ForceUpdateScreen("forceUpdate",
            TrackingCategory.GLOBAL.getTrackedValue(), null);

    public ForceUpdateScreen(String screenName, String category, Map properties) {
        super(screenName, category, properties);
    }
}
