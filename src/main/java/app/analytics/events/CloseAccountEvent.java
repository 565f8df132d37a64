/*
 * Describes the close-account screen for analytics, filed under the cards tracking category with
 * no parameters.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class CloseAccountEvent extends ScreenEvent2 {
    /**
     * Preset instance; callers that need parameters can build their own through the public
     * constructor.
     */
    public static final CloseAccountEvent INSTANCE = new CloseAccountEvent("closeAccount", TrackingCategory.CARDS.getTrackedValue(), null);

    public CloseAccountEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
