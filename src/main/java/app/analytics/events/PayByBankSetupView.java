/*
 * Provides a shared payments screen event "setUpYourPaymentPayByBank" marked with a "screenType"
 * property of "modal".
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class PayByBankSetupView extends ScreenEvent2 {

    /**
     * Same category and property as PaymentLinkSetupView and VirtualTerminalSetupView; only the
     * subject suffix varies.
     */
    public static final PayByBankSetupView instance = new PayByBankSetupView(
            "setUpYourPaymentPayByBank",
            TrackingCategory.PAYMENTS.getTrackedValue(),
            z0_2.q("screenType", "modal")
    );

    public PayByBankSetupView(final String subject, final String category, final Map properties) {
        super(subject, category, properties);
    }
}
