/*
 * Provides a shared payments screen event "setUpYourPaymentVirtualTerminal" with a "screenType"
 * property of "modal".
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class VirtualTerminalSetupView extends ScreenEvent2 {

    /**
     * The property Map comes from z0_2.q at class initialization; the same key and value appear on
     * PayByBankSetupView and PaymentLinkSetupView.
     */
    public static final VirtualTerminalSetupView instance = new VirtualTerminalSetupView(
            "setUpYourPaymentVirtualTerminal",
            TrackingCategory.PAYMENTS.getTrackedValue(),
            z0_2.q("screenType", "modal")
    );

    public VirtualTerminalSetupView(final String subject, final String category, final Map properties) {
        super(subject, category, properties);
    }
}
