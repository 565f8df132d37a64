package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead;

import com.altalix.analytics.AnalyticsEvent;
import com.altalix.analytics.EventName;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

/**
 * Uses the same action "clickedBack" as BackClickedEvent. Only the label "monthsAheadForDeposits"
 * separates this step's back clicks from the direct debit step's.
 */
public final class MonthsAheadBackEvent extends AnalyticsEvent {
    public static final MonthsAheadBackEvent INSTANCE = new MonthsAheadBackEvent(EventName.ClickedElement,
            TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), "clickedBack", "monthsAheadForDeposits",
            z0_2.q("product", "RMS"));

    public MonthsAheadBackEvent(EventName name, String category, String action, String label, Map params) {
        super(name, category, action, label, params);
    }
}
