/*
 * Click-tracking event logged as ClickedElement with action "clickedBack" and label
 * "monthsAheadForDeposits", under the product sign-up category with params {product: RMS}.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MonthsAheadBackEvent extends AnalyticsEvent2 {
    /**
     * One shared instance. Its label equals MonthsAheadScreenEvent's screen name, so the click and
     * the screen view carry the same name.
     */
    public static final MonthsAheadBackEvent INSTANCE = new MonthsAheadBackEvent(EventName.ClickedElement,
            TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), "clickedBack", "monthsAheadForDeposits",
            MapsKt.mapOf(new Pair("product", "RMS")));

    public MonthsAheadBackEvent(EventName name, String category, String action, String label, Map params) {
        super(name, category, action, label, params);
    }
}
