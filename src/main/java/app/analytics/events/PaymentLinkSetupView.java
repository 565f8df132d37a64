/*
 * Provides a shared payments screen event "setUpYourPaymentPaymentLink" with a "screenType"
 * property set to "modal".
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class PaymentLinkSetupView extends ScreenEvent2 {

    /**
     * The property Map comes from z0_2.q with one key and one value and is built once, when the
     * class initializes.
     */
    public static final PaymentLinkSetupView instance = new PaymentLinkSetupView(
            "setUpYourPaymentPaymentLink",
            TrackingCategory.PAYMENTS.getTrackedValue(),
            z0_2.q("screenType", "modal")
    );

    public PaymentLinkSetupView(final String subject, final String category, final Map properties) {
        super(subject, category, properties);
    }
}
