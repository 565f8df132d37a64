/*
 * Defines a screen-view analytics event for the overview screen, filed under the transactions
 * category, with one shared preset instance.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class OverviewScreen extends ScreenEvent2 {

    /**
     * The properties map is null.
     */
    public static final OverviewScreen SCREEN = new OverviewScreen("overview",
            TrackingCategory.TRANSACTIONS.getTrackedValue(), null);

    public OverviewScreen(String screenName, String category, Map properties) {
        super(screenName, category, properties);
    }
}
