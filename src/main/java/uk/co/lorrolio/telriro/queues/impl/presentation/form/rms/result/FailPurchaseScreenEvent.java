/*
 * Screen-view event named "failPurchase", under the product sign-up category with params {product:
 * RMS}.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class FailPurchaseScreenEvent extends ScreenEvent2 {
    /**
     * Single shared instance. Its name matches the label of DoneClickedEvent, the click tracked
     * from the same result.
     */
    public static final FailPurchaseScreenEvent INSTANCE = new FailPurchaseScreenEvent("failPurchase",
            TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), MapsKt.mapOf(new Pair("product", "RMS")));

    public FailPurchaseScreenEvent(String screenName, String category, Map params) {
        super(screenName, category, params);
    }
}
