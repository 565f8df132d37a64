/*
 * A single shared click event for the back control on the review purchase step, tracked by
 * ReviewClickAction. It records ClickedElement in the product sign-up category, labelled
 * clickedBack on reviewPurchase, with product RMS.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ReviewBackClickedEvent extends AnalyticsEvent2 {
    public static final ReviewBackClickedEvent BACK_CLICK = new ReviewBackClickedEvent(EventName.ClickedElement, TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), "clickedBack", "reviewPurchase", MapsKt.mapOf(new Pair("product", "RMS")));

    public ReviewBackClickedEvent(EventName eventName, String str, String str2, String str3, Map map) {
        super(eventName, str, str2, str3, map);
    }
}
