/*
 * Describes a generic error screen under the card-machine ordering category, marked as a modal
 * through its screenType parameter.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ErrorEvent2 extends ScreenEvent2 {
    /**
     * The parameters are whatever z0_2.q returns for key "screenType" and value "modal";
     * ExitWithoutSavingEvent and SelectPaymentProductEvent build theirs the same way.
     */
    public static final ErrorEvent2 INSTANCE = new ErrorEvent2("error", TrackingCategory.CARD_MACHINES_ORDERING.getTrackedValue(), z0_2.q("screenType", "modal"));

    public ErrorEvent2(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
