/*
 * Describes the lost-or-stolen card screen under the cards tracking category, with no parameters
 * attached.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class LostOrStolenCardEvent extends ScreenEvent2 {
    /**
     * One shared preset, initialised with the class; "lostOrStolenCard" is the value passed on as
     * the screen name.
     */
    public static final LostOrStolenCardEvent INSTANCE = new LostOrStolenCardEvent("lostOrStolenCard", TrackingCategory.CARDS.getTrackedValue(), null);

    public LostOrStolenCardEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
