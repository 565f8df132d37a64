package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result;

import com.altalix.analytics.ScreenEvent;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

/**
 * The screen name matches the label of DoneClickedEvent, pairing this screen view with its done
 * click.
 */
public final class FailPurchaseScreenEvent extends ScreenEvent {
    public static final FailPurchaseScreenEvent INSTANCE = new FailPurchaseScreenEvent("failPurchase",
            TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), z0_2.q("product", "RMS"));

    public FailPurchaseScreenEvent(String screenName, String category, Map params) {
        super(screenName, category, params);
    }
}
