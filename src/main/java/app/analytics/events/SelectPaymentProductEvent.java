/*
 * Describes the payment-product picker as a modal screen in the payments category, marked through
 * a screenType parameter.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SelectPaymentProductEvent extends ScreenEvent2 {
    /**
     * The map comes from z0_2.q given "screenType" and "modal", as in ErrorEvent2 and
     * ExitWithoutSavingEvent.
     */
    public static final SelectPaymentProductEvent INSTANCE = new SelectPaymentProductEvent("selectPaymentProduct", TrackingCategory.PAYMENTS.getTrackedValue(), z0_2.q("screenType", "modal"));

    public SelectPaymentProductEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
