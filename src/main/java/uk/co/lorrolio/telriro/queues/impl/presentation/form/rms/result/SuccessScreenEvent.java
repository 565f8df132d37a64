package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * The screen name matches SuccessClickedEvent's label. The category and map params are the same
 * as on every other event here.
 */
public final class SuccessScreenEvent extends ScreenEvent2 {
    public static final SuccessScreenEvent INSTANCE = new SuccessScreenEvent("successPurchase",
            TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), MapsKt.mapOf(new Pair("product", "RMS")));

    public SuccessScreenEvent(String screenName, String category, Map params) {
        super(screenName, category, params);
    }
}
