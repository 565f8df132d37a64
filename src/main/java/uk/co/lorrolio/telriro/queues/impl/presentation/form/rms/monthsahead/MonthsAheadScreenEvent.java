/*
 * Screen-view analytics event named "monthsAheadForDeposits", under the product sign-up tracking
 * category with params {product: RMS}.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MonthsAheadScreenEvent extends ScreenEvent2 {
    /**
     * Single shared instance. The same name is used as the label of MonthsAheadBackEvent.
     */
    public static final MonthsAheadScreenEvent INSTANCE = new MonthsAheadScreenEvent("monthsAheadForDeposits",
            TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), MapsKt.mapOf(new Pair("product", "RMS")));

    public MonthsAheadScreenEvent(String screenName, String category, Map params) {
        super(screenName, category, params);
    }
}
