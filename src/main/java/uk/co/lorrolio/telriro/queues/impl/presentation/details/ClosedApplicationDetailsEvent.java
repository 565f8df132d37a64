/*
 * Defines one shared analytics click event that reports the application details screen being
 * closed, with the sign-up tracking category and a fixed product property.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.details;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ClosedApplicationDetailsEvent extends AnalyticsEvent2 {
    public ClosedApplicationDetailsEvent(EventName eventName, String str, String str2, String str3, Map map, int i2) {
        super(eventName, str, str2, str3, map);
    }

    /**
     * Single reusable instance: ClickedElement name, PRODUCT_SIGN_UP category, element
     * closedApplicationDetails, a null fourth value and a one-entry property map product=RMS.
     */
    public static final ClosedApplicationDetailsEvent CLOSED_APPLICATION_DETAILS = new ClosedApplicationDetailsEvent(EventName.ClickedElement, TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), "closedApplicationDetails", null, MapsKt.mapOf(new Pair("product", "RMS")), 8);
}
