/*
 * Defines a screen-view analytics event for the second verification step, entering the code, filed
 * under the cards category as one shared preset.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class OptVerificationStep2InputCodeScreen extends ScreenEvent2 {

    /**
     * This screen name also keeps the uppercase prefix used by step one, and the properties map is
     * null.
     */
    public static final OptVerificationStep2InputCodeScreen SCREEN = new OptVerificationStep2InputCodeScreen(
            "OPTVerificationStep2InputCode", TrackingCategory.CARDS.getTrackedValue(), null);

    public OptVerificationStep2InputCodeScreen(String screenName, String category, Map properties) {
        super(screenName, category, properties);
    }
}
