/*
 * Defines a screen-view analytics event for an error screen in the card machines replacement
 * category, with one shared preset instance.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ErrorModalScreen extends ScreenEvent2 {

    /**
     * Instead of the null most screens here pass, the properties map is whatever z0_2.q returns
     * for the strings screenType and modal.
     */
    public static final ErrorModalScreen SCREEN = new ErrorModalScreen("error",
            TrackingCategory.CARD_MACHINES_REPLACEMENT.getTrackedValue(),
            com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2.q("screenType", "modal"));

    public ErrorModalScreen(String screenName, String category, Map properties) {
        super(screenName, category, properties);
    }
}
