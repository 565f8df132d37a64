/*
 * A single shared click event for the confirm control on the review purchase step, tracked by kind
 * 0 of ReviewClickAction before agreement signing starts. It records ClickedElement, labelled
 * clickedConfirm on reviewPurchase, with product RMS.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ReviewConfirmClickedEvent extends AnalyticsEvent2 {
    public static final ReviewConfirmClickedEvent CONFIRM_CLICK = new ReviewConfirmClickedEvent(EventName.ClickedElement, TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), "clickedConfirm", "reviewPurchase", MapsKt.mapOf(new Pair("product", "RMS")));

    public ReviewConfirmClickedEvent(EventName eventName, String str, String str2, String str3, Map map) {
        super(eventName, str, str2, str3, map);
    }
}
