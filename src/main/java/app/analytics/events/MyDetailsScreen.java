/*
 * Defines a screen-view analytics event for the my details screen in its own my-details category,
 * with one shared preset instance.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class MyDetailsScreen extends ScreenEvent2 {

    /**
     * The properties map is null.
     */
    public static final MyDetailsScreen SCREEN = new MyDetailsScreen("myDetails",
            TrackingCategory.MY_DETAILS.getTrackedValue(), null);

    public MyDetailsScreen(String screenName, String category, Map properties) {
        super(screenName, category, properties);
    }
}
