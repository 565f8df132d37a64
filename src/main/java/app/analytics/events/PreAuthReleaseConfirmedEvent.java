/*
 * Records a successful pre-authorisation release in the transactions category, sending screen name
 * "preAuthorisedReleaseConfirmationStatus" with a status parameter.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class PreAuthReleaseConfirmedEvent extends ScreenEvent2 {
    /**
     * The status is fixed to "successful" through z0_2.q("status", ...). Any other outcome needs a
     * new instance, built through the public constructor with a different map.
     */
    public static final PreAuthReleaseConfirmedEvent INSTANCE = new PreAuthReleaseConfirmedEvent("preAuthorisedReleaseConfirmationStatus", TrackingCategory.TRANSACTIONS.getTrackedValue(), z0_2.q("status", "successful"));

    public PreAuthReleaseConfirmedEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
