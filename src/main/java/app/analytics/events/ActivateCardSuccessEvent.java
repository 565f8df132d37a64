/*
 * Describes the activate-card success screen for analytics, under the cards tracking category and
 * with no parameters.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ActivateCardSuccessEvent extends ScreenEvent2 {
    /**
     * Shared preset built at class initialisation; the public constructor still allows other names
     * or categories.
     */
    public static final ActivateCardSuccessEvent INSTANCE = new ActivateCardSuccessEvent("activateACardSuccess", TrackingCategory.CARDS.getTrackedValue(), null);

    public ActivateCardSuccessEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
