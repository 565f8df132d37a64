package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits;

import com.altalix.analytics.ScreenEvent2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

/**
 * Screen-view event whose screen name matches the screen the back and continue clicks report,
 * under the sign-up category.
 */
public final class DepositsWithBookingsScreenEvent extends ScreenEvent2 {
    public static final DepositsWithBookingsScreenEvent depositsWithBookingsScreen = new DepositsWithBookingsScreenEvent(
            "depositsWithBookings", TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), z0_2.q("product", "RMS"));

    public DepositsWithBookingsScreenEvent(String screenName, String category, Map properties) {
        super(screenName, category, properties);
    }
}
