package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result;

import com.altalix.analytics.AnalyticsEvent;
import com.altalix.analytics.EventName;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

/**
 * Uses the same action "clickedDone" as DoneClickedEvent. Only the label "successPurchase"
 * separates a done click after success from one after failure.
 */
public final class SuccessClickedEvent extends AnalyticsEvent {
    public static final SuccessClickedEvent INSTANCE = new SuccessClickedEvent(EventName.ClickedElement,
            TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), "clickedDone", "successPurchase",
            z0_2.q("product", "RMS"));

    public SuccessClickedEvent(EventName name, String category, String action, String label, Map params) {
        super(name, category, action, label, params);
    }
}
