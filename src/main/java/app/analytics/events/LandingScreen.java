/*
 * Defines a screen-view analytics event for the landing screen under the sign-in category, held as
 * one shared preset instance.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class LandingScreen extends ScreenEvent2 {

    /**
     * The properties map is null for this preset.
     */
    public static final LandingScreen SCREEN = new LandingScreen("landing", TrackingCategory.SIGN_IN.getTrackedValue(),
            null);

    public LandingScreen(String screenName, String category, Map properties) {
        super(screenName, category, properties);
    }
}
