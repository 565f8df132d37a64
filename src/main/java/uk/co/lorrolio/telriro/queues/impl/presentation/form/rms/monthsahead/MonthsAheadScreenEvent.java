package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead;

import com.altalix.analytics.ScreenEvent;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

/**
 * The screen name equals the label of MonthsAheadBackEvent, pairing this screen view with its back
 * click.
 */
public final class MonthsAheadScreenEvent extends ScreenEvent {
    public static final MonthsAheadScreenEvent INSTANCE = new MonthsAheadScreenEvent("monthsAheadForDeposits",
            TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), z0_2.q("product", "RMS"));

    public MonthsAheadScreenEvent(String screenName, String category, Map params) {
        super(screenName, category, params);
    }
}
