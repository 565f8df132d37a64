/*
 * Declares the apply-now click event under the product sign-up category, with one product property
 * and no screen name, shared as applyNowClick.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ApplyNowClickEvent extends AnalyticsEvent2 {
    /**
     * Built once at class load with a null screen, so this event carries no screen value from
     * here.
     */
    public static final ApplyNowClickEvent applyNowClick = new ApplyNowClickEvent(EventName.ClickedElement,
            TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), "clickedApplyNow", null, MapsKt.mapOf(new Pair("product", "RMS")), 8);

    // defaultsMask marks which arguments take the base class defaults
    public ApplyNowClickEvent(EventName name, String category, String action, String screen, Map properties,
            int defaultsMask) {
        super(name, category, action, screen, properties);
    }
}
