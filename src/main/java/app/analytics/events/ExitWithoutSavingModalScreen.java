/*
 * Defines a screen-view analytics event for the exit-without-saving screen in the card machines
 * replacement category, kept as one shared preset instance.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ExitWithoutSavingModalScreen extends ScreenEvent2 {

    /**
     * As with the error screen, the properties come from z0_2.q given screenType and modal, not
     * from null as in most screens here.
     */
    public static final ExitWithoutSavingModalScreen SCREEN = new ExitWithoutSavingModalScreen("exitWithoutSaving",
            TrackingCategory.CARD_MACHINES_REPLACEMENT.getTrackedValue(),
            com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2.q("screenType", "modal"));

    public ExitWithoutSavingModalScreen(String screenName, String category, Map properties) {
        super(screenName, category, properties);
    }
}
