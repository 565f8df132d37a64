/*
 * Describes the exit-without-saving prompt in the card-machine ordering category, flagged with the
 * same modal screen type as ErrorEvent2.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ExitWithoutSavingEvent extends ScreenEvent2 {
    /**
     * Parameters come from z0_2.q with "screenType" and "modal"; the other presets here pass null
     * when they send no parameters.
     */
    public static final ExitWithoutSavingEvent INSTANCE = new ExitWithoutSavingEvent("exitWithoutSaving", TrackingCategory.CARD_MACHINES_ORDERING.getTrackedValue(), z0_2.q("screenType", "modal"));

    public ExitWithoutSavingEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
