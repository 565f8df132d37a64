package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result;

import com.altalix.analytics.AnalyticsEvent;
import com.altalix.analytics.EventName;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

/**
 * The label "failPurchase" matches FailPurchaseScreenEvent. The action "clickedDone" is also used
 * by SuccessClickedEvent.
 */
public final class DoneClickedEvent extends AnalyticsEvent {
    public static final DoneClickedEvent INSTANCE = new DoneClickedEvent(EventName.ClickedElement,
            TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), "clickedDone", "failPurchase",
            z0_2.q("product", "RMS"));

    public DoneClickedEvent(EventName name, String category, String action, String label, Map params) {
        super(name, category, action, label, params);
    }
}
