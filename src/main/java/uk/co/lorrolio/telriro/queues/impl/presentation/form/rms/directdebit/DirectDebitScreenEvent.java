/*
 * Screen-view analytics event named "setUpDirectDebit", filed under the product sign-up tracking
 * category with params {product: RMS}.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class DirectDebitScreenEvent extends ScreenEvent2 {
    /**
     * One shared instance, so callers track this object instead of building a new event each time.
     */
    public static final DirectDebitScreenEvent INSTANCE = new DirectDebitScreenEvent("setUpDirectDebit",
            TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), MapsKt.mapOf(new Pair("product", "RMS")));

    public DirectDebitScreenEvent(String screenName, String category, Map params) {
        super(screenName, category, params);
    }
}
