/*
 * Defines a screen-view analytics event for the first verification step, sending a code, filed
 * under the cards category as one shared preset.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class OptVerificationStep1SendCodeScreen extends ScreenEvent2 {

    /**
     * The screen name begins with an uppercase prefix, unlike most screen names here, and the
     * properties map is null.
     */
    public static final OptVerificationStep1SendCodeScreen SCREEN = new OptVerificationStep1SendCodeScreen(
            "OPTVerificationStep1SendCode", TrackingCategory.CARDS.getTrackedValue(), null);

    public OptVerificationStep1SendCodeScreen(String screenName, String category, Map properties) {
        super(screenName, category, properties);
    }
}
