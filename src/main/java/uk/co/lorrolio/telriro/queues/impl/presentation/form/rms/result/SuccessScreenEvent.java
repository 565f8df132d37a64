package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result;

import com.altalix.analytics.ScreenEvent;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

/**
 * The screen name matches SuccessClickedEvent's label. The category and z0_2.q params are the same
 * as on every other event here.
 */
public final class SuccessScreenEvent extends ScreenEvent {
    public static final SuccessScreenEvent INSTANCE = new SuccessScreenEvent("successPurchase",
            TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), z0_2.q("product", "RMS"));

    public SuccessScreenEvent(String screenName, String category, Map params) {
        super(screenName, category, params);
    }
}
