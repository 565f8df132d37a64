/*
 * Click-tracking event with action "clickedDone" and label "successPurchase", under the product
 * sign-up category with params {product: RMS}.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SuccessClickedEvent extends AnalyticsEvent2 {
    /**
     * Shared instance tracked by ResultActionHandler for any kind other than 0. Only its label
     * separates it from DoneClickedEvent, and that label matches SuccessScreenEvent's screen name.
     */
    public static final SuccessClickedEvent INSTANCE = new SuccessClickedEvent(EventName.ClickedElement,
            TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), "clickedDone", "successPurchase",
            MapsKt.mapOf(new Pair("product", "RMS")));

    public SuccessClickedEvent(EventName name, String category, String action, String label, Map params) {
        super(name, category, action, label, params);
    }
}
