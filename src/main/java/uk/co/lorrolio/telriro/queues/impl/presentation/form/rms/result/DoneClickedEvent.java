/*
 * Click-tracking event with action "clickedDone" and label "failPurchase", under the product
 * sign-up category with params {product: RMS}.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class DoneClickedEvent extends AnalyticsEvent2 {
    /**
     * Shared instance tracked by ResultActionHandler for kind 0. It has the same action as
     * SuccessClickedEvent and differs from it only in its label.
     */
    public static final DoneClickedEvent INSTANCE = new DoneClickedEvent(EventName.ClickedElement,
            TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), "clickedDone", "failPurchase",
            MapsKt.mapOf(new Pair("product", "RMS")));

    public DoneClickedEvent(EventName name, String category, String action, String label, Map params) {
        super(name, category, action, label, params);
    }
}
