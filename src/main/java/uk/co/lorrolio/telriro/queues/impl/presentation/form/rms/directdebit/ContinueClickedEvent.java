package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit;

import com.altalix.analytics.AnalyticsEvent;
import com.altalix.analytics.EventName;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

/**
 * Shares the category, the label "setUpDirectDebit" and the z0_2.q params with BackClickedEvent.
 * Only the action "clickedContinue" tells the two apart.
 */
public final class ContinueClickedEvent extends AnalyticsEvent {
    public static final ContinueClickedEvent INSTANCE = new ContinueClickedEvent(EventName.ClickedElement,
            TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), "clickedContinue", "setUpDirectDebit",
            z0_2.q("product", "RMS"));

    public ContinueClickedEvent(EventName name, String category, String action, String label, Map params) {
        super(name, category, action, label, params);
    }
}
