/*
 * A single shared screen event that names the reviewPurchase screen in the product sign-up
 * category and tags it with product RMS.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ReviewPurchaseScreenEvent extends ScreenEvent2 {
    public static final ReviewPurchaseScreenEvent PURCHASE_SCREEN = new ReviewPurchaseScreenEvent("reviewPurchase", TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), MapsKt.mapOf(new Pair("product", "RMS")));

    public ReviewPurchaseScreenEvent(String str, String str2, Map map) {
        super(str, str2, map);
    }
}
